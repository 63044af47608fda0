/*
 * Settings page that mirrors the device's dynamics, chorus, reverberation and transposition, plus
 * extra tone controls when PianoState reports the special device class, and sends user changes to
 * MidiController. The layout holds paired normal and top3 spinners: setupViews hides one of each
 * pair, stores the other in the active fields and wires listeners, then refreshValues copies
 * stored values from MidiController into the visible widgets. Selection callbacks keep
 * programmatic selections from being echoed back to the device, either by comparing with the
 * stored value or, for chorus and reverberation, by forwarding only selections that follow a
 * touch.
 */
package com.zenverio.smartpiano.timbresettings;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.BindView;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.timbresettings.widget.TimbreSettingSeekBar;
import com.soltevo.midicore.DeviceInfo;

public class SoundEffectSettingsFragment extends BaseTimbreFragment {

    @BindView(R.id.dynamics_check_box)
    CompoundButton dynamicsCheckBox;
    @BindView(R.id.dynamics_curve_spinner)
    Spinner dynamicsCurveSpinnerNormal;
    @BindView(R.id.dynamics_curve_spinner_top3)
    Spinner dynamicsCurveSpinnerTop3;
    @BindView(R.id.dynamics_curve_view)
    RelativeLayout dynamicsCurveView;
    @BindView(R.id.dynamics_constant_value_view)
    LinearLayout dynamicsConstantValueView;
    @BindView(R.id.dynamics_seek_bar)
    TimbreSettingSeekBar dynamicsConstantValueSeekBar;

    @BindView(R.id.sound_effect_check_box)
    CompoundButton soundEffectCheckBox;
    @BindView(R.id.sound_effect_view)
    LinearLayout soundEffectView;
    @BindView(R.id.chorus_type_spinner)
    Spinner chorusTypesSpinnerNormal;
    @BindView(R.id.chorus_type_spinner_top3)
    Spinner chorusTypesSpinnerTop3;
    @BindView(R.id.reverberation_type_spinner)
    Spinner reverberationTypesSpinnerNormal;
    @BindView(R.id.reverberation_type_spinner_top3)
    Spinner reverberationTypesSpinnerTop3;
    @BindView(R.id.chorus_seek_bar)
    TimbreSettingSeekBar chorusSeekBar;
    @BindView(R.id.reverberation_seek_bar)
    TimbreSettingSeekBar reverberationSeekBar;
    @BindView(R.id.transposition_seek_bar)
    TimbreSettingSeekBar transpositionSeekBar;

    // Top3 exclusive controls
    @BindView(R.id.top3_sound_effect_view)
    LinearLayout top3SoundEffectView;
    @BindView(R.id.classical_types_spinner)
    Spinner classicalTypesSpinner;
    @BindView(R.id.tone_brightness_seek_bar)
    TimbreSettingSeekBar toneBrightnessSeekBar;
    @BindView(R.id.sound_equalizer_seek_bar)
    TimbreSettingSeekBar soundEqualizerSeekBar;
    @BindView(R.id.mic_effect_spinner)
    Spinner micEffectSpinner;

    /**
     * Whichever spinner of each normal/top3 pair is shown; EffectSpinnerListener compares the
     * reporting spinner against these by identity to choose between chorus and reverberation.
     */
    Spinner activeChorusSpinner;
    Spinner activeReverberationSpinner;
    Spinner activeDynamicsSpinner;

    /**
     * Set from the device class each time setupViews runs; refreshValues reads it to pick the top3
     * or normal type arrays, so setupViews must run before any refresh.
     */
    public boolean top3Mode = false;

    // Only forwards selections that follow a touch, so programmatic setSelection calls are ignored
    private class EffectSpinnerListener implements View.OnTouchListener, AdapterView.OnItemSelectedListener {
        /**
         * One listener instance is attached to both active spinners, so this flag is shared: a
         * touch on either arms it, and the next selection on either is forwarded.
         */
        boolean touched = false;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Returning false leaves the touch unconsumed, so the spinner still handles it and
            // opens its dropdown.
            touched = true;
            return false;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (touched) {
                if (parent == activeChorusSpinner) {
                    MidiController.setChorusType(position);
                } else if (parent == activeReverberationSpinner) {
                    MidiController.setReverbType(position);
                }
                // Cleared after one forwarded selection, so later programmatic selections are
                // dropped until the next touch; refreshValues also clears it before setting
                // selections.
                touched = false;
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // Do nothing
        }
    }

    /**
     * The arguments bundle is empty; the page reads all of its state from MidiController.
     */
    public static SoundEffectSettingsFragment newInstance() {
        Bundle args = new Bundle();
        SoundEffectSettingsFragment fragment = new SoundEffectSettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_sound_effect_settings;
    }

    @Override
    protected void setupViews() {
        // Only one spinner of each pair stays visible, and after this block the class uses only
        // the active one.
        top3Mode = PianoState.isDeviceClassSpecial();
        if (top3Mode) {
            dynamicsCurveSpinnerNormal.setVisibility(View.GONE);
            activeDynamicsSpinner = dynamicsCurveSpinnerTop3;
            chorusTypesSpinnerNormal.setVisibility(View.GONE);
            activeChorusSpinner = chorusTypesSpinnerTop3;
            reverberationTypesSpinnerNormal.setVisibility(View.GONE);
            activeReverberationSpinner = reverberationTypesSpinnerTop3;
        } else {
            dynamicsCurveSpinnerTop3.setVisibility(View.GONE);
            activeDynamicsSpinner = dynamicsCurveSpinnerNormal;
            chorusTypesSpinnerTop3.setVisibility(View.GONE);
            activeChorusSpinner = chorusTypesSpinnerNormal;
            reverberationTypesSpinnerTop3.setVisibility(View.GONE);
            activeReverberationSpinner = reverberationTypesSpinnerNormal;
        }

        // setChecked in refreshValues fires this only when the state changes, which also sends the
        // value back through setPowerResponseOn and swaps between the curve panel and the
        // constant-value panel.
        dynamicsCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            MidiController.setPowerResponseOn(isChecked);
            if (isChecked) {
                dynamicsCurveView.setVisibility(View.VISIBLE);
                dynamicsConstantValueView.setVisibility(View.GONE);
            } else {
                dynamicsCurveView.setVisibility(View.GONE);
                dynamicsConstantValueView.setVisibility(View.VISIBLE);
            }
        });
        // The selection is set before the listener is attached, but a Spinner can still report it
        // once laid out; comparing with the stored curve type keeps that report from sending a
        // redundant set.
        activeDynamicsSpinner.setSelection(MidiController.getPowerCurveType());
        activeDynamicsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != MidiController.getPowerCurveType()) {
                    MidiController.setPowerCurveType(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Seek bar callbacks go to MidiController unfiltered.
        dynamicsConstantValueSeekBar.setOnToneSettingListener(MidiController::setPowerValue);

        // The effect panel follows the box; nothing in this class sets the box, so only user
        // toggles reach setGlobalEffectOn.
        soundEffectCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            MidiController.setGlobalEffectOn(isChecked);
            if (isChecked) {
                soundEffectView.setVisibility(View.VISIBLE);
            } else {
                soundEffectView.setVisibility(View.GONE);
            }
        });
        EffectSpinnerListener listener = new EffectSpinnerListener();
        activeChorusSpinner.setOnTouchListener(listener);
        activeChorusSpinner.setOnItemSelectedListener(listener);
        chorusSeekBar.setOnToneSettingListener(MidiController::setChorusDepth);

        activeReverberationSpinner.setOnTouchListener(listener);
        activeReverberationSpinner.setOnItemSelectedListener(listener);
        reverberationSeekBar.setOnToneSettingListener(MidiController::setReverbDepth);

        transpositionSeekBar.setOnToneSettingListener(MidiController::setMovePitch);

        // The top3-only controls are wired only in top3 mode; in normal mode refreshValues hides
        // their panel.
        if (top3Mode) {
            setupEffectControls();
        }
    }

    /**
     * Each control is first set from the stored value and only then given its listener, and each
     * spinner listener compares with the stored value so the initial selection report does not
     * resend it. These controls are set only here, once per view creation, and are not refreshed
     * when the page becomes visible again.
     */
    void setupEffectControls() {
        classicalTypesSpinner.setSelection(MidiController.getClassicalType());
        classicalTypesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i != MidiController.getClassicalType()) {
                    MidiController.setClassicalType(i);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // Do nothing
            }
        });
        toneBrightnessSeekBar.setCurrentProgress(MidiController.getToneBrightness());
        toneBrightnessSeekBar.setOnToneSettingListener(MidiController::setToneBrightness);
        soundEqualizerSeekBar.setCurrentProgress(MidiController.getEqType());
        soundEqualizerSeekBar.setOnToneSettingListener(MidiController::setEqType);
        micEffectSpinner.setSelection(MidiController.getMicType());
        micEffectSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i != MidiController.getMicType()) {
                    MidiController.setMicEffectType(i);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // Do nothing
            }
        });
    }

    /**
     * The dynamics box and the power and transposition bars are refreshed only once MidiController
     * reports settings loaded, while chorus and reverberation are read from getEffectInfo on every
     * call.
     */
    @Override
    public void refreshValues() {
        MidiController.turnOffAllLights();
        if (MidiController.isSettingsLoaded()) {
            dynamicsCheckBox.setChecked(MidiController.isPowerResponseOn());
            dynamicsConstantValueSeekBar.setCurrentProgress(MidiController.getPowerValue());
            transpositionSeekBar.setCurrentProgress(MidiController.getMovePitch());
        }
        DeviceInfo.EffectInfo info = MidiController.getEffectInfo();

        int chorusArrayId = top3Mode ? R.array.chorus_types_top3 : R.array.chorus_types;
        // Length of the type array for the current mode, used as the clamp bound below.
        int chorusCount = getResources().getTextArray(chorusArrayId).length;
        // A negative type shows the first entry, and larger types are clamped to the last. With 8
        // entries, type 11 selects position 7. touched is cleared first, so EffectSpinnerListener
        // does not forward this selection.
        ((EffectSpinnerListener) activeChorusSpinner.getOnItemSelectedListener()).touched = false;
        if (info.chorusType < 0) {
            activeChorusSpinner.setSelection(0, false);
        } else {
            activeChorusSpinner.setSelection(Math.min(info.chorusType, chorusCount - 1), false);
        }
        chorusSeekBar.setCurrentProgress(info.chorusDepth);

        // No touched reset is needed here, because the reverberation spinner shares the listener
        // cleared above. The same clamping applies against the reverberation array: with 6
        // entries, type 9 selects position 5.
        int reverbArrayId = top3Mode ? R.array.reverberation_types_top3 : R.array.reverberation_types;
        int reverbCount = getResources().getTextArray(reverbArrayId).length;
        if (info.reverberationType < 0) {
            activeReverberationSpinner.setSelection(0, false);
        } else {
            activeReverberationSpinner.setSelection(Math.min(info.reverberationType, reverbCount - 1), false);
        }
        reverberationSeekBar.setCurrentProgress(info.reverberationDepth);

        // Top3 exclusive controls
        top3SoundEffectView.setVisibility(top3Mode ? View.VISIBLE : View.GONE);
    }
}
