package com.zenverio.smartpiano.fragment;

import com.zenverio.smartpiano.widget.tone.ToneSelectView;

/**
 * A tap on the tone of the minor layer of the split and layered page opens the tone drawer; the instrument picked there becomes
 * that layer's tone.
 */
final class DivideCascadingMinorTypeClickListener extends LayerTypeClickListener {

    DivideCascadingMinorTypeClickListener(ToneSettingsFragment.DivideCascadingToneFragment page) {
        super(page, page.mMinorToneLayerView, ToneSelectView.TYPE_TONE_MINOR);
    }
}
