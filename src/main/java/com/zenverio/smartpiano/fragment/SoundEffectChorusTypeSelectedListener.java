package com.zenverio.smartpiano.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.zenverio.smartpiano.util.ToneConfig;

/**
 * The chorus type picked in its spinner goes into the tone config.
 */
final class SoundEffectChorusTypeSelectedListener implements AdapterView.OnItemSelectedListener {

    SoundEffectChorusTypeSelectedListener(ToneSettingsFragment.SoundEffectSettingsFragment page) {
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (ToneConfig.current != null) {
            ToneConfig.current.chorusType = position;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
