/*
 * Settings page for a single right-hand tone over a keyboard picture whose type comes from the
 * divide point base. refreshValues applies the right-1 mode and, once settings are loaded, shows
 * the tone and volume, plus the DSP effect on special device classes. A tap calls selectTimbre
 * with layer 0 and page code 0, and the chosen instrument arrives in onToneChanged.
 */
package com.zenverio.smartpiano.timbresettings;

import android.os.Bundle;

import butterknife.BindView;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.timbresettings.model.Instrument;
import com.zenverio.smartpiano.timbresettings.widget.Keyboard;
import com.zenverio.smartpiano.timbresettings.widget.TimbreLayerView;

public class SingleTimbreFragment extends BaseTimbreFragment {

    @BindView(R.id.keyboard_layer_major)
    Keyboard majorKeyboard;
    @BindView(R.id.major_tone_layer_view)
    TimbreLayerView majorToneLayerView;

    public static SingleTimbreFragment newInstance() {
        Bundle args = new Bundle();
        SingleTimbreFragment fragment = new SingleTimbreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_single_timbre;
    }

    @Override
    public void refreshValues() {
        MidiController.applyRight1Mode();
        if (MidiController.isSettingsLoaded()) {
            majorToneLayerView.setToneType(MidiController.getRight1ToneName());
            majorToneLayerView.setVolume(MidiController.getRight1Volume());

            if (PianoState.isDeviceClassSpecial()) {
                majorToneLayerView.setToneDSPEffect(MidiController.getRight1DspType());
            }
        }
    }

    @Override
    protected void setupViews() {
        int keyboardType = PianoState.getDividePointBase();
        majorKeyboard.setKeyboardType(keyboardType);
        majorToneLayerView.setOnLayerTypeClickListener(() ->
                ((TimbreSettingsActivity)getActivity()).selectTimbre(0, 0));
        majorToneLayerView.setVolumeSetCallback(MidiController::setRight1Volume);
        majorToneLayerView.setSpinnerSelectCallback(MidiController::setRight1DspEffect);
    }

    /**
     * Takes no layer index because the page has one layer. Updates the view first, then
     * MidiController's right 1 tone.
     */
    public void onToneChanged(Instrument instrument) {
        majorToneLayerView.setToneType(instrument.getToneType());
        MidiController.setRight1Tone(instrument);
    }
}
