/*
 * Settings page for the two-pianos toggle. setupViews wires the check box to MidiController;
 * refreshValues shows the stored state, applies single mode on the device, and draws the keyboard
 * split at a fixed point with its touch input turned off.
 */
package com.zenverio.smartpiano.timbresettings;

import android.os.Bundle;
import android.widget.CompoundButton;

import butterknife.BindView;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.timbresettings.widget.DivisibleKeyboard;

public class TwoPianosFragment extends BaseTimbreFragment {

    @BindView(R.id.divisible_keyboard)
    DivisibleKeyboard divisibleKeyboard;
    @BindView(R.id.two_pianos_check_box)
    CompoundButton twoPianosCheckBox;

    public static TwoPianosFragment newInstance() {
        Bundle args = new Bundle();
        TwoPianosFragment fragment = new TwoPianosFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_two_pianos;
    }

    @Override
    protected void setupViews() {
        twoPianosCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            MidiController.setTwoPianoEnabled(isChecked);
        });
    }

    @Override
    public void refreshValues() {
        // setChecked fires the listener only when the state changes, which writes the same value
        // back through setTwoPianoEnabled.
        twoPianosCheckBox.setChecked(MidiController.isTwoPianoEnabled());
        MidiController.applySingleMode();
        divisibleKeyboard.setDividePoint(64);
        divisibleKeyboard.touchEnabled = false;
    }
}
