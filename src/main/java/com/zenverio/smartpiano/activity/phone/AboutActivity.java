/*
 * Shows the about screen by passing a new AboutFragment and the about_the_one title to the
 * inherited showFragment once the base onCreate has run.
 */
package com.zenverio.smartpiano.activity.phone;

import android.os.Bundle;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.activity.common.FragmentHostActivity;
import com.zenverio.smartpiano.fragment.AboutFragment;

public class AboutActivity extends FragmentHostActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showFragment(new AboutFragment(), R.string.about_the_one);
    }
}
