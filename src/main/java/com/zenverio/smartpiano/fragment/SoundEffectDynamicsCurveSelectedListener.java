/*
 * Each spinner pick is copied into the current tone config as its dynamics curve. The write is
 * skipped when no config is current.
 */
package com.zenverio.smartpiano.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.zenverio.smartpiano.util.ToneConfig;

/**
 * The dynamics curve picked in the spinner becomes the config's curve.
 */
class SoundEffectDynamicsCurveSelectedListener implements AdapterView.OnItemSelectedListener {

    /**
     * The page argument is unused.
     */
    SoundEffectDynamicsCurveSelectedListener(Object page) {
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position itself is stored, so the spinner's item order decides each curve's number.
        if (ToneConfig.current != null) {
            ToneConfig.current.dynamicsCurve = position;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
