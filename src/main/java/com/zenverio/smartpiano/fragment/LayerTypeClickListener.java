package com.zenverio.smartpiano.fragment;

import android.support.v4.app.Fragment;

import com.zenverio.smartpiano.util.ToneConfig;
import com.zenverio.smartpiano.widget.tone.ToneLayerView;
import com.zenverio.smartpiano.widget.tone.ToneParser;
import com.zenverio.smartpiano.widget.tone.ToneSelectView;

/**
 * A tap on the tone of one layer of a page of the tone settings opens the tone drawer of the
 * page's ToneSettingsFragment for that layer; the instrument picked there becomes the layer's tone
 * (major, cascading or minor, by the selector type).
 */
abstract class LayerTypeClickListener implements ToneLayerView.OnLayerTypeClickListener {
    private final Fragment page;
    private final ToneLayerView layerView;
    private final int toneType;

    LayerTypeClickListener(Fragment page, ToneLayerView layerView, int toneType) {
        this.page = page;
        this.layerView = layerView;
        this.toneType = toneType;
    }

    @Override
    public void onLayerTypeClick() {
        ToneSettingsFragment host = (ToneSettingsFragment) page.getParentFragment();
        host.showTonePanel(host.new DrawerToneSelectListener() {
            @Override
            void onInstrumentSelected(ToneParser.Instrument tone) {
                setLayerTone(toneType, tone);
                layerView.setToneType(tone.getLocaleName());
            }
        }, toneType);
    }

    /** The picked instrument becomes the current tone of the layer the selector type names. */
    static void setLayerTone(int toneType, ToneParser.Instrument tone) {
        if (ToneConfig.current != null) {
            if (toneType == ToneSelectView.TYPE_TONE_CASCADING) {
                ToneConfig.current.cascadingTone = tone;
            } else if (toneType == ToneSelectView.TYPE_TONE_MINOR) {
                ToneConfig.current.minorTone = tone;
            } else {
                ToneConfig.current.majorTone = tone;
            }
        }
    }
}
