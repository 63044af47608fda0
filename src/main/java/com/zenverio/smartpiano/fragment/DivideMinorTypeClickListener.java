package com.zenverio.smartpiano.fragment;

import com.zenverio.smartpiano.util.ToneConfig;
import com.zenverio.smartpiano.widget.tone.ToneParser;
import com.zenverio.smartpiano.widget.tone.ToneSelectView;
import com.zenverio.smartpiano.widget.tone.ToneLayerView;

/**
 * A tap on the tone of the minor layer of the split keyboard page opens the tone drawer; the instrument picked there becomes
 * that layer's tone.
 */
final class DivideMinorTypeClickListener implements ToneLayerView.OnLayerTypeClickListener {
    private final ToneSettingsFragment.DivideToneFragment page;

    DivideMinorTypeClickListener(ToneSettingsFragment.DivideToneFragment page) {
        this.page = page;
    }

    @Override
    public void onLayerTypeClick() {
        ToneSettingsFragment host = (ToneSettingsFragment) page.getParentFragment();
        host.showTonePanel(host.new DrawerToneSelectListener() {
            @Override
            void onInstrumentSelected(ToneParser.Instrument tone) {
                if (ToneConfig.current != null) {
                    ToneConfig.current.minorTone = tone;
                }
                page.mMinorToneLayerView.setToneType(tone.getLocaleName());
            }
        }, ToneSelectView.TYPE_TONE_MINOR);
    }
}
