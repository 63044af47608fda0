package com.zenverio.smartpiano.fragment;

import com.zenverio.smartpiano.util.ToneConfig;
import com.zenverio.smartpiano.widget.tone.ToneParser;
import com.zenverio.smartpiano.widget.tone.ToneSelectView;

/**
 * The instrument picked on the single tone page becomes the (major) tone of the whole keyboard.
 */
final class SingleToneSelectListener implements ToneSelectView.OnToneSelectListener {

    SingleToneSelectListener(Object page) {
    }

    @Override
    public void onToneSelected(ToneParser.Instrument instrument) {
        if (ToneConfig.current != null) {
            ToneConfig.current.majorTone = instrument;
        }
    }
}
