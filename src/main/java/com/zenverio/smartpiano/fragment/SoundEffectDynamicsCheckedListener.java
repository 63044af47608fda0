package com.zenverio.smartpiano.fragment;

import android.view.View;
import android.widget.CompoundButton;

import com.zenverio.smartpiano.util.ToneConfig;

/**
 * Turns touch dynamics on or off: with dynamics on the curve choice shows, with it off the
 * constant velocity control.
 */
final class SoundEffectDynamicsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    private final ToneSettingsFragment.SoundEffectSettingsFragment page;

    SoundEffectDynamicsCheckedListener(ToneSettingsFragment.SoundEffectSettingsFragment page) {
        this.page = page;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (ToneConfig.current != null) {
            ToneConfig.current.dynamicsEnabled = isChecked ? 1 : 0;
        }
        page.mDynamicsCurveView.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        page.mDynamicsConstantValueView.setVisibility(isChecked ? View.GONE : View.VISIBLE);
    }
}
