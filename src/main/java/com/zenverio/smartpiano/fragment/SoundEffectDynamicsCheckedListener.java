/*
 * Keeps the dynamics switch, the shared tone config and two views in step. Each check change
 * writes 1 or 0 into the current config and shows exactly one of the curve view and the
 * constant-velocity view.
 */
package com.zenverio.smartpiano.fragment;

import android.view.View;
import android.widget.CompoundButton;

import com.zenverio.smartpiano.util.ToneConfig;

/**
 * Turns touch dynamics on or off: with dynamics on the curve choice shows, with it off the
 * constant velocity control.
 */
class SoundEffectDynamicsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    private final View curveView;
    private final View constantValueView;

    SoundEffectDynamicsCheckedListener(ToneSettingsFragment.SoundEffectSettingsFragment page) {
        // The views are read from the page's fields once, here, so they must already be bound when
        // this listener is built.
        this(page.mDynamicsCurveView, page.mDynamicsConstantValueView);
    }

    SoundEffectDynamicsCheckedListener(View curveView, View constantValueView) {
        this.curveView = curveView;
        this.constantValueView = constantValueView;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (ToneConfig.current != null) {
            // The config stores the switch as an int flag, 1 for on and 0 for off, not as a
            // boolean.
            ToneConfig.current.dynamicsEnabled = isChecked ? 1 : 0;
        }
        // The views update even when no config is current, so the screen always follows the
        // switch.
        curveView.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        constantValueView.setVisibility(isChecked ? View.GONE : View.VISIBLE);
    }
}
