package com.zenverio.smartpiano.activity.common;

import android.support.v4.app.Fragment;

import com.zenverio.smartpiano.R;

/**
 * A screen that shows one fragment full size under the given title.
 */
public class FragmentHostActivity extends BaseActivity3 {

    protected void showFragment(Fragment fragment, int titleRes) {
        setContentView(R.layout.content_frame);
        setTitle(titleRes);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, fragment)
                .commit();
    }

    /**
     * The same for a dialog fragment, such as the tone settings whose pages are views: it shows
     * over the screen.
     */
    protected void showFragment(android.app.DialogFragment dialog, int titleRes) {
        setContentView(R.layout.content_frame);
        setTitle(titleRes);
        dialog.show(getFragmentManager(), null);
    }
}
