package com.zenverio.smartpiano.fragment;

import com.zenverio.smartpiano.widget.tone.ToneLayerView;
import com.zenverio.smartpiano.widget.tone.ToneParser;

/**
 * A tap on the tone of one layer of a page of the older tone settings dialog opens the dialog's
 * tone selector for that layer; the instrument picked there becomes the layer's tone (major,
 * cascading or minor, by the selector type).
 */
abstract class LayerToneClickListener implements ToneLayerView.OnLayerTypeClickListener {
    private final ToneSettingsFragmentCompat host;
    private final ToneLayerView layerView;
    private final int toneType;

    LayerToneClickListener(ToneSettingsFragmentCompat host, ToneLayerView layerView, int toneType) {
        this.host = host;
        this.layerView = layerView;
        this.toneType = toneType;
    }

    @Override
    public void onLayerTypeClick() {
        host.openToneSelector(host.new BaseToneSelectListener() {
            @Override
            void onInstrumentSelected(ToneParser.Instrument tone) {
                LayerTypeClickListener.setLayerTone(toneType, tone);
                layerView.setToneType(tone.getLocaleName());
            }
        }, toneType);
    }
}
