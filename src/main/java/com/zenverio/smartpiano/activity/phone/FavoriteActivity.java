/*
 * Shows the collections list under the my_favorite title by passing a new CollectionsFragment to
 * the inherited showFragment after the base onCreate.
 */
package com.zenverio.smartpiano.activity.phone;

import android.os.Bundle;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.activity.common.FragmentHostActivity;
import com.zenverio.smartpiano.fragment.my.CollectionsFragment;

public class FavoriteActivity extends FragmentHostActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showFragment(new CollectionsFragment(), R.string.my_favorite);
    }

}
