package com.zenverio.smartpiano.fragment;

import com.zenverio.smartpiano.widget.tone.ToneSelectView;

/**
 * A tap on the tone of the major layer of the split and layered page opens the tone drawer; the instrument picked there becomes
 * that layer's tone.
 */
final class DivideCascadingMajorTypeClickListener extends LayerTypeClickListener {

    DivideCascadingMajorTypeClickListener(ToneSettingsFragment.DivideCascadingToneFragment page) {
        super(page, page.mMajorToneLayerView, ToneSelectView.TYPE_TONE_MAJOR);
    }
}
