package com.zenverio.smartpiano.fragment;

import com.zenverio.smartpiano.widget.pagerindicator.TabPageIndicator;

/**
 * A tap on the tab of the page already shown in the older tone settings dialog closes the tone
 * selector, back to that page.
 */
final class TabClickListener implements TabPageIndicator.OnTabReselectedListener {
    private final ToneSettingsFragmentCompat fragment;

    TabClickListener(ToneSettingsFragmentCompat fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabReselected(int position) {
        fragment.closeToneSelector();
    }
}
