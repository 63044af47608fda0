/*
 * Shows the recordings list by passing a new MyRecordFragment and the my_record title to the
 * inherited showFragment after the base onCreate.
 */
package com.zenverio.smartpiano.activity.phone;

import android.os.Bundle;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.activity.common.FragmentHostActivity;
import com.zenverio.smartpiano.fragment.MyRecordFragment;

public class RecordActivity extends FragmentHostActivity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showFragment(new MyRecordFragment(), R.string.my_record);
    }
}
