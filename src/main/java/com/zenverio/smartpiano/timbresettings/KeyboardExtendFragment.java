/*
 * Settings page with one switch tied to piano sound output through MidiController.
 */
package com.zenverio.smartpiano.timbresettings;

import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;

import butterknife.BindView;

import com.zenverio.smartpiano.R;

public class KeyboardExtendFragment extends BaseTimbreFragment {

    @BindView(R.id.keyboard_check_box)
    SwitchCompat keyboardSwitch;

    public static KeyboardExtendFragment newInstance() {
        Bundle bundle = new Bundle();
        KeyboardExtendFragment fragment = new KeyboardExtendFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_keyboard_extend;
    }

    @Override
    public void refreshValues() {
        // Does not have to refresh its values
    }

    @Override
    protected void setupViews() {
        // The stored state is shown before the listener is attached, so this setChecked does not
        // call back into MidiController. Without loaded settings, the switch keeps its layout
        // default.
        if (MidiController.isSettingsLoaded()) {
            keyboardSwitch.setChecked(MidiController.isKeyboardMuted());
        }
        keyboardSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            MidiController.setPianoSoundOn(isChecked);
        });
    }
}
