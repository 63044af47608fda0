package com.zenverio.smartpiano.fragment;

import com.zenverio.smartpiano.widget.tone.ToneSelectView;

/**
 * A tap on the tone of the cascading layer of the split and layered page opens the tone selector; the instrument picked there becomes that layer's tone.
 */
final class DivideCascadingCascadingClickListener extends LayerToneClickListener {

    DivideCascadingCascadingClickListener(ToneSettingsFragmentCompat.DivideCascadingTonePager page) {
        super(page.host(), page.mCascadingToneLayerView, ToneSelectView.TYPE_TONE_CASCADING);
    }
}
