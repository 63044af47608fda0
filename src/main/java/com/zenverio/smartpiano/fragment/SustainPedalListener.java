/*
 * Each spinner pick is passed to the fragment's score player as the sustain pedal mode.
 */
package com.zenverio.smartpiano.fragment;

import android.view.View;
import android.widget.AdapterView;

/**
 * The sustain pedal option picked becomes the score player's pedal mode.
 */
final class SustainPedalListener implements AdapterView.OnItemSelectedListener {
    private final BasicScoreSettingFragment fragment;

    SustainPedalListener(BasicScoreSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position is passed unchanged, so the spinner's item order decides each mode's
        // number. scorePlayer is read on every pick, so a player later replaced on the fragment is
        // used.
        fragment.scorePlayer.setSustainPedalOpenMode(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
