package com.zenverio.smartpiano.fragment;

import com.zenverio.smartpiano.widget.tone.ToneSelectView;

/**
 * A tap on the tone of the cascading layer of the layered page opens the tone drawer; the instrument picked there becomes
 * that layer's tone.
 */
final class CascadingCascadingTypeClickListener extends LayerTypeClickListener {

    CascadingCascadingTypeClickListener(ToneSettingsFragment.CascadingToneFragment page) {
        super(page, page.mCascadingToneLayerView, ToneSelectView.TYPE_TONE_CASCADING);
    }
}
