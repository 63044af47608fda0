package com.zenverio.smartpiano.fragment;

import com.zenverio.smartpiano.widget.tone.ToneSelectView;

/**
 * A tap on the tone of the major layer of the split keyboard page opens the tone selector; the instrument picked there becomes that layer's tone.
 */
final class DivideMajorClickListener extends LayerToneClickListener {

    DivideMajorClickListener(ToneSettingsFragmentCompat.DivideTonePager page) {
        super(page.host(), page.mMajorToneLayerView, ToneSelectView.TYPE_TONE_MAJOR);
    }
}
