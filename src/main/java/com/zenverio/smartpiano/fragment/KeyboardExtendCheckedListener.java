/*
 * Writes the switch state straight into the shared ToneConfig.current and keeps no page state of
 * its own.
 */
package com.zenverio.smartpiano.fragment;

import android.widget.CompoundButton;

import com.zenverio.smartpiano.util.ToneConfig;

/**
 * The keyboard extend switch goes into the tone config.
 */
class KeyboardExtendCheckedListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * The page argument is ignored and not stored.
     */
    KeyboardExtendCheckedListener(Object page) {
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // With no current config the change is dropped.
        if (ToneConfig.current != null) {
            ToneConfig.current.keyboardExtend = isChecked;
        }
    }
}
