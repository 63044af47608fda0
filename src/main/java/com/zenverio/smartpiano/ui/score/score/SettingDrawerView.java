/*
 * A drawer panel that inflates its own layout, binds its switches and a shutdown-time label, and
 * reports each switch change to a listener as an index from 0 to 5. The waterfall switch also
 * forces the keyboard switch on and locks it. Tapping the shutdown row opens the auto-shutdown
 * screen only while the MIDI device is connected. The label shows either the current shutdown type
 * or a disconnected message.
 */
package com.zenverio.smartpiano.ui.score.score;

import android.content.Context;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenverio.smartpiano.MidiDeviceManager;
import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.ui.ToastUtils;

public class SettingDrawerView extends LinearLayout implements CompoundButton.OnCheckedChangeListener {
    private SwitchChangeListener switchListener;

    @BindView(R.id.switch_keyboard)
    SwitchCompat keyboardSwitch;

    @BindView(R.id.switch_finger_sound)
    SwitchCompat fingerSoundSwitch;

    @BindView(R.id.switch_waterfall)
    SwitchCompat waterfallSwitch;

    @BindView(R.id.switch_pedal_flip)
    SwitchCompat pedalFlipSwitch;

    @BindView(R.id.switch_sustain_pedal)
    SwitchCompat sustainPedalSwitch;

    @BindView(R.id.switch_auto_follow)
    SwitchCompat autofollowSwitch;

    @BindView(R.id.tv_auto_shutdown_time)
    TextView shutdownTimeText;

    /**
     * Holds the last type passed to setShutdownTime, so the auto-shutdown screen opens with it. A
     * disconnect leaves it unchanged.
     */
    private int shutdownTime;

    public void setKeyboardSwitch(boolean checked) {
        // setChecked fires onCheckedChanged when the state changes, so calling this after
        // initViews reports index 0 to the listener.
        keyboardSwitch.setChecked(checked);
    }

    public void setFingerSoundSwitch(boolean checked) {
        fingerSoundSwitch.setChecked(checked);
    }

    /**
     * Maps 1 to half an hour and 2 to one hour. Every other value, 0 included, shows "never".
     */
    public void setShutdownTime(int type) {
        shutdownTime = type;
        switch (type) {
            case 1:
                shutdownTimeText.setText(R.string.auto_shut_down_half);
                break;

            case 2:
                shutdownTimeText.setText(R.string.auto_shut_down_one);
                break;

            default:
                shutdownTimeText.setText(R.string.auto_shut_down_never);
                break;
        }
    }

    public SettingDrawerView(Context context) {
        this(context, null);
    }

    public SettingDrawerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initViews();
    }

    public void setSwitchChangeListener(SwitchChangeListener switchChangeListener) {
        this.switchListener = switchChangeListener;
    }

    /**
     * Index mapping: keyboard 0, waterfall 1, finger sound 2, pedal flip 3, sustain pedal 4, auto
     * follow 5.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // With no listener set, nothing is reported and the waterfall lock below is also skipped.
        if (switchListener != null) {
            switch (buttonView.getId()) {
                case R.id.switch_keyboard:
                    switchListener.onSwitchChanged(0, isChecked);
                    break;

                case R.id.switch_waterfall:
                    switchListener.onSwitchChanged(1, isChecked);
                    // While the waterfall is on, the keyboard switch is forced on and locked
                    if (isChecked) {
                        // The listener is removed first so that forcing the keyboard on does not
                        // report index 0.
                        keyboardSwitch.setOnCheckedChangeListener(null);
                        keyboardSwitch.setChecked(true);
                        keyboardSwitch.setEnabled(false);
                    } else {
                        // Re-attaches through a method reference, which creates a new listener
                        // object. The keyboard stays checked after the unlock.
                        keyboardSwitch.setOnCheckedChangeListener(this::onCheckedChanged);
                        keyboardSwitch.setEnabled(true);
                    }
                    break;

                case R.id.switch_finger_sound:
                    switchListener.onSwitchChanged(2, isChecked);
                    break;

                case R.id.switch_pedal_flip:
                    switchListener.onSwitchChanged(3, isChecked);
                    break;

                case R.id.switch_sustain_pedal:
                    switchListener.onSwitchChanged(4, isChecked);
                    break;

                case R.id.switch_auto_follow:
                    switchListener.onSwitchChanged(5, isChecked);
                    break;

                default:
                    break;
            }
        }
    }

    @OnClick(R.id.ll_auto_shutdown)
    void switchAutoShutdown() {
        // The shutdown setting needs the device, so while disconnected only a toast is shown.
        boolean deviceConnected = MidiDeviceManager.isConnected();
        if (!deviceConnected) {
            ToastUtils.showToast(R.string.please_connect_to_the_piano);
        } else {
            AutoShutdownActivity.start(this, shutdownTime);
        }
    }

    public void setDeviceState(boolean connected) {
        if (connected) {
            // Refreshes the label and shutdownTime from the device's stored type.
            setShutdownTime(MidiDeviceManager.getAutoShutdownTimeType());
        } else {
            shutdownTimeText.setText(R.string.device_disconnected);
        }
    }

    private void initViews() {
        // The layout must be inflated into this view before ButterKnife.bind, so the bound views
        // can be found.
        inflate(getContext(), R.layout.view_score_setting_drawer, this);

        ButterKnife.bind(this);
        // Runs after binding because it writes to shutdownTimeText. It also runs before any
        // listener is attached.
        setDeviceState(MidiDeviceManager.isConnected());

        // Listeners are attached last, so the layout's default checked states produce no
        // callbacks.
        keyboardSwitch.setOnCheckedChangeListener(this);
        waterfallSwitch.setOnCheckedChangeListener(this);
        fingerSoundSwitch.setOnCheckedChangeListener(this);
        pedalFlipSwitch.setOnCheckedChangeListener(this);
        sustainPedalSwitch.setOnCheckedChangeListener(this);
        autofollowSwitch.setOnCheckedChangeListener(this);
    }

    /**
     * Receives the switch index and its new state.
     */
    public interface SwitchChangeListener {
        void onSwitchChanged(int index, boolean isOn);
    }
}
