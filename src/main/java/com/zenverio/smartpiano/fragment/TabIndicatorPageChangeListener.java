package com.zenverio.smartpiano.fragment;

import android.support.v4.view.ViewPager;

/**
 * Tells the tone setting pages which of them is shown, so the shown one reloads the config.
 */
final class TabIndicatorPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    private final ToneSettingsFragment fragment;

    TabIndicatorPageChangeListener(ToneSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < fragment.fragments.size(); i++) {
            int key = fragment.fragments.keyAt(i);
            fragment.fragments.valueAt(i).onVisibleChanged(key == position, null);
        }
    }
}
