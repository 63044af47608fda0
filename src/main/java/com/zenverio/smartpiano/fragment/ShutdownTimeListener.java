package com.zenverio.smartpiano.fragment;

import android.view.View;
import android.widget.AdapterView;

/**
 * Keeps the automatic shutdown option picked, for every later settings page.
 */
final class ShutdownTimeListener implements AdapterView.OnItemSelectedListener {

    ShutdownTimeListener(BasicScoreSettingFragment fragment) {
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        BasicScoreSettingFragment.shutdownTimeIndex = (byte) position;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
