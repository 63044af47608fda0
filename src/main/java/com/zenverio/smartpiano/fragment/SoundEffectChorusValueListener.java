package com.zenverio.smartpiano.fragment;

import com.zenverio.smartpiano.util.ToneConfig;
import com.zenverio.smartpiano.widget.tone.ToneSettingSeekBar;

/**
 * The chorus level set on its seek bar goes into the tone config.
 */
class SoundEffectChorusValueListener implements ToneSettingSeekBar.OnToneSettingListener {

    SoundEffectChorusValueListener(Object page) {
    }

    @Override
    public void onToneSettingChanged(int value) {
        if (ToneConfig.current != null) {
            ToneConfig.current.chorusValue = value;
        }
    }
}
