/*
 * Settings page for two stacked right-hand tone layers over a keyboard picture. refreshValues sets
 * the mode in MidiController and, once settings are loaded, copies each layer's tone name and
 * volume into the views, plus the DSP effect on special device classes. setupViews wires view
 * callbacks back to MidiController setters. A tap on a layer calls
 * TimbreSettingsActivity.selectTimbre with layer 0 or 1 and page code 2, and the chosen instrument
 * returns through onLayerToneChanged.
 */
package com.zenverio.smartpiano.timbresettings;

import android.os.Bundle;

import butterknife.BindView;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.timbresettings.model.Instrument;
import com.zenverio.smartpiano.timbresettings.widget.Keyboard;
import com.zenverio.smartpiano.timbresettings.widget.TimbreLayerView;

public class CascadingTimbreFragment extends BaseTimbreFragment {

    @BindView(R.id.keyboard_layer_major)
    Keyboard majorKeyboard;
    @BindView(R.id.keyboard_layer_cascading)
    Keyboard cascadingKeyboard;
    @BindView(R.id.major_tone_layer_view)
    TimbreLayerView majorToneLayerView;
    @BindView(R.id.cascading_tone_layer_view)
    TimbreLayerView cascadingToneLayerView;

    public static CascadingTimbreFragment newInstance() {
        Bundle args = new Bundle();
        CascadingTimbreFragment fragment = new CascadingTimbreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_cascading_timbre;
    }

    @Override
    public void refreshValues() {
        // The mode is applied even before settings load; only the view updates wait for them.
        MidiController.applyDivideMode();
        if (MidiController.isSettingsLoaded()) {
            majorToneLayerView.setToneType(MidiController.getRight1ToneName());
            majorToneLayerView.setVolume(MidiController.getRight1Volume());
            cascadingToneLayerView.setToneType(MidiController.getRight2ToneName());
            cascadingToneLayerView.setVolume(MidiController.getRight2Volume());

            if (PianoState.isDeviceClassSpecial()) {
                majorToneLayerView.setToneDSPEffect(MidiController.getRight1DspType());
                cascadingToneLayerView.setToneDSPEffect(MidiController.getRight2DspType());
            }
        }
    }

    @Override
    protected void setupViews() {
        // Both keyboard pictures use the same type, taken from the divide point base.
        int keyboardType = PianoState.getDividePointBase();
        majorKeyboard.setKeyboardType(keyboardType);
        cascadingKeyboard.setKeyboardType(keyboardType);

        majorToneLayerView.setOnLayerTypeClickListener(() ->
                ((TimbreSettingsActivity)getActivity()).selectTimbre(0, 2));
        majorToneLayerView.setVolumeSetCallback(MidiController::setRight1Volume);
        majorToneLayerView.setSpinnerSelectCallback(MidiController::setRight1DspEffect);
        cascadingToneLayerView.setOnLayerTypeClickListener(() ->
                ((TimbreSettingsActivity)getActivity()).selectTimbre(1, 2));
        cascadingToneLayerView.setVolumeSetCallback(MidiController::setRight2Volume);
        cascadingToneLayerView.setSpinnerSelectCallback(MidiController::setRight2DspEffect);
    }

    /**
     * Layer 0 updates right 1 and layer 1 updates right 2, the indices passed to selectTimbre; any
     * other value changes nothing. The view is updated before MidiController.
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
        }
    }
}
