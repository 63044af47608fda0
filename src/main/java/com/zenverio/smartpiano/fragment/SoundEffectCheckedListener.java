package com.zenverio.smartpiano.fragment;

import android.view.View;
import android.widget.CompoundButton;

import com.zenverio.smartpiano.R;

/**
 * Shows the chorus and reverberation controls of a sound effect page only while sound effects
 * are switched on.
 */
final class SoundEffectCheckedListener implements CompoundButton.OnCheckedChangeListener {

    SoundEffectCheckedListener(Object page) {
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        View soundEffectView = buttonView.getRootView().findViewById(R.id.sound_effect_view);
        if (soundEffectView != null) {
            soundEffectView.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        }
    }
}
