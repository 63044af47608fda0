package com.zenverio.smartpiano.fragment;

import com.zenverio.smartpiano.util.ToneConfig;
import com.zenverio.smartpiano.widget.tone.ToneSettingSeekBar;

/**
 * The constant velocity used while dynamics is off set on its seek bar goes into the tone config.
 */
class SoundEffectDynamicsValueListener implements ToneSettingSeekBar.OnToneSettingListener {

    SoundEffectDynamicsValueListener(Object page) {
    }

    @Override
    public void onToneSettingChanged(int value) {
        if (ToneConfig.current != null) {
            ToneConfig.current.dynamicsValue = value;
        }
    }
}
