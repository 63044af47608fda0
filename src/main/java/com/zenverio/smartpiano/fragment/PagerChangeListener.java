package com.zenverio.smartpiano.fragment;

import android.support.v4.view.ViewPager;

/**
 * Tells the pages of the older tone settings dialog which of them is shown, so the shown one
 * reloads the config.
 */
final class PagerChangeListener extends ViewPager.SimpleOnPageChangeListener {
    private final ToneSettingsFragmentCompat fragment;

    PagerChangeListener(ToneSettingsFragmentCompat fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < fragment.pages.size(); i++) {
            fragment.pages.valueAt(i).onUserVisibilityChanged(fragment.pages.keyAt(i) == position);
        }
    }
}
