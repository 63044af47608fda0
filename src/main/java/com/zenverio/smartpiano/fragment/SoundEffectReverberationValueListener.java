package com.zenverio.smartpiano.fragment;

import com.zenverio.smartpiano.util.ToneConfig;
import com.zenverio.smartpiano.widget.tone.ToneSettingSeekBar;

/**
 * The reverberation level set on its seek bar goes into the tone config.
 */
class SoundEffectReverberationValueListener implements ToneSettingSeekBar.OnToneSettingListener {

    SoundEffectReverberationValueListener(Object page) {
    }

    @Override
    public void onToneSettingChanged(int value) {
        if (ToneConfig.current != null) {
            ToneConfig.current.reverberationValue = value;
        }
    }
}
