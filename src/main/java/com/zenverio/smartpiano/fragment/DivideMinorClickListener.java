package com.zenverio.smartpiano.fragment;

import com.zenverio.smartpiano.widget.tone.ToneSelectView;

/**
 * A tap on the tone of the minor layer of the split keyboard page opens the tone selector; the instrument picked there becomes that layer's tone.
 */
final class DivideMinorClickListener extends LayerToneClickListener {

    DivideMinorClickListener(ToneSettingsFragmentCompat.DivideTonePager page) {
        super(page.host(), page.mMinorToneLayerView, ToneSelectView.TYPE_TONE_MINOR);
    }
}
