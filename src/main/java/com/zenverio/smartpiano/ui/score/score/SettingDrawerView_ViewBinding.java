/*
 * Binds SettingDrawerView's fields to views looked up by ID in the source view, and routes
 * debounced clicks on the shutdown row to switchAutoShutdown. unbind must be called only once: it
 * clears the fields and the click listener.
 */
package com.zenverio.smartpiano.ui.score.score;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;

public class SettingDrawerView_ViewBinding implements Unbinder {
    private SettingDrawerView target;

    private View autoShutdownView;

    public SettingDrawerView_ViewBinding(SettingDrawerView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the ID is missing or the view has a different type. The
        // quoted string names the field in that error.
        target.keyboardSwitch = Utils.findRequiredViewAsType(source, R.id.switch_keyboard, "field 'keyboardSwitch'", SwitchCompat.class);
        target.waterfallSwitch = Utils.findRequiredViewAsType(source, R.id.switch_waterfall, "field 'waterfallSwitch'", SwitchCompat.class);
        target.fingerSoundSwitch = Utils.findRequiredViewAsType(source, R.id.switch_finger_sound, "field 'fingerSoundSwitch'", SwitchCompat.class);
        target.pedalFlipSwitch = Utils.findRequiredViewAsType(source, R.id.switch_pedal_flip, "field 'pedalFlipSwitch'", SwitchCompat.class);
        target.sustainPedalSwitch = Utils.findRequiredViewAsType(source, R.id.switch_sustain_pedal, "field 'sustainPedalSwitch'", SwitchCompat.class);
        target.autofollowSwitch = Utils.findRequiredViewAsType(source, R.id.switch_auto_follow, "field 'autofollowSwitch'", SwitchCompat.class);
        target.shutdownTimeText = Utils.findRequiredViewAsType(source, R.id.tv_auto_shutdown_time, "field 'shutdownTimeText'", TextView.class);

        // Kept as a field so that unbind can remove its click listener.
        autoShutdownView = Utils.findRequiredView(source, R.id.ll_auto_shutdown, "method 'switchAutoShutdown'");
        // DebouncingOnClickListener drops repeat clicks that arrive within the same frame, so a
        // double tap opens the screen once.
        autoShutdownView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.switchAutoShutdown();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind finds target null and throws.
        SettingDrawerView source = this.target;
        if (source == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Nulling target first marks the binding as cleared, even before the fields are reset.
        this.target = null;

        source.keyboardSwitch = null;
        source.waterfallSwitch = null;
        source.fingerSoundSwitch = null;
        source.pedalFlipSwitch = null;
        source.sustainPedalSwitch = null;
        source.autofollowSwitch = null;
        source.shutdownTimeText = null;

        autoShutdownView.setOnClickListener(null);
        autoShutdownView = null;
    }
}
