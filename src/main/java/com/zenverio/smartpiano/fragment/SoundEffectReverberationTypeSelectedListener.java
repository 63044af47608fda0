/*
 * Each spinner pick is copied into the current tone config as the reverberation type. Nothing is
 * written while no config is current.
 */
package com.zenverio.smartpiano.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.zenverio.smartpiano.util.ToneConfig;

/**
 * The reverberation type picked in its spinner goes into the tone config.
 */
class SoundEffectReverberationTypeSelectedListener implements AdapterView.OnItemSelectedListener {

    /**
     * The page argument is unused.
     */
    SoundEffectReverberationTypeSelectedListener(Object page) {
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (ToneConfig.current != null) {
            // The raw position is stored, so the order of the spinner's items fixes each type's
            // number.
            ToneConfig.current.reverberationType = position;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
