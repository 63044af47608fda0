/*
 * Settings page for three tone layers: two stacked right-hand layers and a left-hand layer split
 * off at a divide point. refreshValues applies the divide-cascading mode and, if settings are
 * loaded, sets the split keyboard's divide point and each layer's tone name and volume, plus DSP
 * effects on special device classes. setupViews routes each layer's volume and effect controls to
 * its MidiController setter. A tap calls selectTimbre with layer 0, 1 or 2 and page code 3, and
 * the picked instrument comes back through onLayerToneChanged.
 */
package com.zenverio.smartpiano.timbresettings;

import android.os.Bundle;

import butterknife.BindView;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.timbresettings.model.Instrument;
import com.zenverio.smartpiano.timbresettings.widget.TimbreLayerView;
import com.zenverio.smartpiano.timbresettings.widget.TwoDivisibleKeyboard;

public class DivideCascadingTimbreFragment extends BaseTimbreFragment {

    @BindView(R.id.divisible_keyboard)
    TwoDivisibleKeyboard divisibleKeyboard;
    @BindView(R.id.major_tone_layer_view)
    TimbreLayerView majorToneLayerView;
    @BindView(R.id.cascading_tone_layer_view)
    TimbreLayerView cascadingToneLayerView;
    @BindView(R.id.minor_tone_layer_view)
    TimbreLayerView minorToneLayerView;

    public static DivideCascadingTimbreFragment newInstance() {
        Bundle args = new Bundle();
        DivideCascadingTimbreFragment fragment = new DivideCascadingTimbreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_divide_cascading_timbre;
    }

    @Override
    public void refreshValues() {
        // The mode is set first; when settings are not loaded, this call is the only effect.
        MidiController.applyDivideCascadingMode();
        if (MidiController.isSettingsLoaded()) {
            divisibleKeyboard.setDividePoint(MidiController.getDividePoint());
            majorToneLayerView.setToneType(MidiController.getRight1ToneName());
            majorToneLayerView.setVolume(MidiController.getRight1Volume());
            cascadingToneLayerView.setToneType(MidiController.getRight2ToneName());
            cascadingToneLayerView.setVolume(MidiController.getRight2Volume());
            minorToneLayerView.setToneType(MidiController.getLeftToneName());
            minorToneLayerView.setVolume(MidiController.getLeftVolume());

            if (PianoState.isDeviceClassSpecial()) {
                majorToneLayerView.setToneDSPEffect(MidiController.getRight1DspType());
                cascadingToneLayerView.setToneDSPEffect(MidiController.getRight2DspType());
                minorToneLayerView.setToneDSPEffect(MidiController.getLeftDspType());
            }
        }
    }

    @Override
    protected void setupViews() {
        // Layer 0 is right 1, layer 1 is right 2 and layer 2 is left, the same numbering
        // onLayerToneChanged switches on.
        majorToneLayerView.setOnLayerTypeClickListener(() ->
                ((TimbreSettingsActivity)getActivity()).selectTimbre(0, 3));
        majorToneLayerView.setVolumeSetCallback(MidiController::setRight1Volume);
        majorToneLayerView.setSpinnerSelectCallback(MidiController::setRight1DspEffect);
        cascadingToneLayerView.setOnLayerTypeClickListener(() ->
                ((TimbreSettingsActivity)getActivity()).selectTimbre(1, 3));
        cascadingToneLayerView.setVolumeSetCallback(MidiController::setRight2Volume);
        cascadingToneLayerView.setSpinnerSelectCallback(MidiController::setRight2DspEffect);
        minorToneLayerView.setOnLayerTypeClickListener(() ->
                ((TimbreSettingsActivity)getActivity()).selectTimbre(2, 3));
        minorToneLayerView.setVolumeSetCallback(MidiController::setLeftVolume);
        minorToneLayerView.setSpinnerSelectCallback(MidiController::setLeftDspEffect);
    }

    /**
     * Indices outside 0..2 change nothing.
     */
    public void onLayerToneChanged(Instrument instrument, int currentLayer) {
        switch (currentLayer) {
            case 0:
                majorToneLayerView.setToneType(instrument.getToneType());
                MidiController.setRight1Tone(instrument);
                break;
            case 1:
                cascadingToneLayerView.setToneType(instrument.getToneType());
                MidiController.setRight2Tone(instrument);
                break;
            case 2:
                minorToneLayerView.setToneType(instrument.getToneType());
                MidiController.setLeftTone(instrument);
                break;
        }
    }
}
