package com.zenverio.smartpiano.fragment;

import com.zenverio.smartpiano.util.ToneConfig;
import com.zenverio.smartpiano.widget.tone.ToneSettingSeekBar;

/**
 * The transposition set on its seek bar goes into the tone config.
 */
class SoundEffectTranspositionValueListener implements ToneSettingSeekBar.OnToneSettingListener {

    SoundEffectTranspositionValueListener(Object page) {
    }

    @Override
    public void onToneSettingChanged(int value) {
        if (ToneConfig.current != null) {
            ToneConfig.current.transposition = value;
        }
    }
}
