package com.zenverio.smartpiano.fragment;

import com.zenverio.smartpiano.util.ToneConfig;
import com.zenverio.smartpiano.widget.tone.ToneSettingSeekBar;

/**
 * The constant velocity used while dynamics is off set on its seek bar goes into the tone config.
 */
final class SoundEffectDynamicsValueListener implements ToneSettingSeekBar.OnToneSettingListener {

    SoundEffectDynamicsValueListener(ToneSettingsFragment.SoundEffectSettingsFragment page) {
    }

    @Override
    public void onToneSettingChanged(int value) {
        if (ToneConfig.current != null) {
            ToneConfig.current.dynamicsValue = value;
        }
    }
}
