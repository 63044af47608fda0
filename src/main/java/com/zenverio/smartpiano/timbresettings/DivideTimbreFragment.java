/*
 * Settings page for a split keyboard with one right-hand layer and one left-hand layer.
 * refreshValues calls MidiController.applyCascadingMode and, if settings are loaded, shows the
 * divide point and both layers' tone names and volumes, with DSP effects on special device
 * classes. A tap on a layer calls selectTimbre with page code 1, and the chosen instrument returns
 * through onLayerToneChanged.
 */
package com.zenverio.smartpiano.timbresettings;

import android.os.Bundle;

import butterknife.BindView;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.timbresettings.model.Instrument;
import com.zenverio.smartpiano.timbresettings.widget.DivisibleKeyboard;
import com.zenverio.smartpiano.timbresettings.widget.TimbreLayerView;

public class DivideTimbreFragment extends BaseTimbreFragment {

    @BindView(R.id.divisible_keyboard)
    DivisibleKeyboard divisibleKeyboard;
    @BindView(R.id.major_tone_layer_view)
    TimbreLayerView majorToneLayerView;
    @BindView(R.id.minor_tone_layer_view)
    TimbreLayerView minorToneLayerView;

    public static DivideTimbreFragment newInstance() {
        Bundle args = new Bundle();
        DivideTimbreFragment fragment = new DivideTimbreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_divide_timbre;
    }

    @Override
    public void refreshValues() {
        MidiController.applyCascadingMode();
        if (MidiController.isSettingsLoaded()) {
            divisibleKeyboard.setDividePoint(MidiController.getDividePoint());
            majorToneLayerView.setToneType(MidiController.getRight1ToneName());
            majorToneLayerView.setVolume(MidiController.getRight1Volume());
            minorToneLayerView.setToneType(MidiController.getLeftToneName());
            minorToneLayerView.setVolume(MidiController.getLeftVolume());

            if (PianoState.isDeviceClassSpecial()) {
                majorToneLayerView.setToneDSPEffect(MidiController.getRight1DspType());
                minorToneLayerView.setToneDSPEffect(MidiController.getLeftDspType());
            }
        }
    }

    @Override
    protected void setupViews() {
        // Layer numbering skips 1: right is 0 and left is 2, as on the three-layer page.
        majorToneLayerView.setOnLayerTypeClickListener(() ->
                ((TimbreSettingsActivity)getActivity()).selectTimbre(0, 1));
        majorToneLayerView.setVolumeSetCallback(MidiController::setRight1Volume);
        majorToneLayerView.setSpinnerSelectCallback(MidiController::setRight1DspEffect);
        minorToneLayerView.setOnLayerTypeClickListener(() ->
                ((TimbreSettingsActivity)getActivity()).selectTimbre(2, 1));
        minorToneLayerView.setVolumeSetCallback(MidiController::setLeftVolume);
        minorToneLayerView.setSpinnerSelectCallback(MidiController::setLeftDspEffect);
    }

    /**
     * Index 1 and any other value besides 0 and 2 fall through and change nothing.
     */
    public void onLayerToneChanged(Instrument instrument, int currentLayer) {
        switch (currentLayer) {
            case 0:
                majorToneLayerView.setToneType(instrument.getToneType());
                MidiController.setRight1Tone(instrument);
                break;
            case 2:
                minorToneLayerView.setToneType(instrument.getToneType());
                MidiController.setLeftTone(instrument);
                break;
        }
    }
}
