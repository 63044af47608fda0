package com.zenverio.smartpiano.fragment;

import com.zenverio.smartpiano.util.ToneConfig;
import com.zenverio.smartpiano.widget.tone.ToneParser;
import com.zenverio.smartpiano.widget.tone.ToneSelectView;
import com.zenverio.smartpiano.widget.tone.ToneLayerView;

/**
 * A tap on the tone of the cascading layer of the split and layered page opens the tone drawer; the instrument picked there becomes
 * that layer's tone.
 */
final class DivideCascadingCascadingTypeClickListener implements ToneLayerView.OnLayerTypeClickListener {
    private final ToneSettingsFragment.DivideCascadingToneFragment page;

    DivideCascadingCascadingTypeClickListener(ToneSettingsFragment.DivideCascadingToneFragment page) {
        this.page = page;
    }

    @Override
    public void onLayerTypeClick() {
        ToneSettingsFragment host = (ToneSettingsFragment) page.getParentFragment();
        host.showTonePanel(host.new DrawerToneSelectListener() {
            @Override
            void onInstrumentSelected(ToneParser.Instrument tone) {
                if (ToneConfig.current != null) {
                    ToneConfig.current.cascadingTone = tone;
                }
                page.mCascadingToneLayerView.setToneType(tone.getLocaleName());
            }
        }, ToneSelectView.TYPE_TONE_CASCADING);
    }
}
