/*
 * Connects SoundEffectSettingsFragment's view fields to the views of an inflated layout and later
 * disconnects them. The constructor looks up each id under source and assigns the view, cast to
 * the field's type, to the matching field of target; unbind drops the target and sets each of
 * those fields back to null. Both spinners of each normal/top3 pair and all top3-only controls are
 * looked up regardless of mode, so the layout must contain every one of them.
 */
package com.zenverio.smartpiano.timbresettings;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.timbresettings.widget.TimbreSettingSeekBar;

public class SoundEffectSettingsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; the check in unbind relies on this.
   */
  private SoundEffectSettingsFragment target;

  public SoundEffectSettingsFragment_ViewBinding(SoundEffectSettingsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field from its description string when
    // the id is missing or the view has another type, so a layout mismatch surfaces here at bind
    // time rather than as a null field later.
    target.dynamicsCheckBox = Utils.findRequiredViewAsType(source, R.id.dynamics_check_box, "field 'dynamicsCheckBox'", CompoundButton.class);
    target.dynamicsCurveSpinnerNormal = Utils.findRequiredViewAsType(source, R.id.dynamics_curve_spinner, "field 'dynamicsCurveSpinnerNormal'", Spinner.class);
    target.dynamicsCurveSpinnerTop3 = Utils.findRequiredViewAsType(source, R.id.dynamics_curve_spinner_top3, "field 'dynamicsCurveSpinnerTop3'", Spinner.class);
    target.dynamicsCurveView = Utils.findRequiredViewAsType(source, R.id.dynamics_curve_view, "field 'dynamicsCurveView'", RelativeLayout.class);
    target.dynamicsConstantValueView = Utils.findRequiredViewAsType(source, R.id.dynamics_constant_value_view, "field 'dynamicsConstantValueView'", LinearLayout.class);
    target.dynamicsConstantValueSeekBar = Utils.findRequiredViewAsType(source, R.id.dynamics_seek_bar, "field 'dynamicsConstantValueSeekBar'", TimbreSettingSeekBar.class);
    target.soundEffectCheckBox = Utils.findRequiredViewAsType(source, R.id.sound_effect_check_box, "field 'soundEffectCheckBox'", CompoundButton.class);
    target.soundEffectView = Utils.findRequiredViewAsType(source, R.id.sound_effect_view, "field 'soundEffectView'", LinearLayout.class);
    target.chorusTypesSpinnerNormal = Utils.findRequiredViewAsType(source, R.id.chorus_type_spinner, "field 'chorusTypesSpinnerNormal'", Spinner.class);
    target.chorusTypesSpinnerTop3 = Utils.findRequiredViewAsType(source, R.id.chorus_type_spinner_top3, "field 'chorusTypesSpinnerTop3'", Spinner.class);
    target.reverberationTypesSpinnerNormal = Utils.findRequiredViewAsType(source, R.id.reverberation_type_spinner, "field 'reverberationTypesSpinnerNormal'", Spinner.class);
    target.reverberationTypesSpinnerTop3 = Utils.findRequiredViewAsType(source, R.id.reverberation_type_spinner_top3, "field 'reverberationTypesSpinnerTop3'", Spinner.class);
    target.chorusSeekBar = Utils.findRequiredViewAsType(source, R.id.chorus_seek_bar, "field 'chorusSeekBar'", TimbreSettingSeekBar.class);
    target.reverberationSeekBar = Utils.findRequiredViewAsType(source, R.id.reverberation_seek_bar, "field 'reverberationSeekBar'", TimbreSettingSeekBar.class);
    target.transpositionSeekBar = Utils.findRequiredViewAsType(source, R.id.transposition_seek_bar, "field 'transpositionSeekBar'", TimbreSettingSeekBar.class);
    target.top3SoundEffectView = Utils.findRequiredViewAsType(source, R.id.top3_sound_effect_view, "field 'top3SoundEffectView'", LinearLayout.class);
    target.classicalTypesSpinner = Utils.findRequiredViewAsType(source, R.id.classical_types_spinner, "field 'classicalTypesSpinner'", Spinner.class);
    target.toneBrightnessSeekBar = Utils.findRequiredViewAsType(source, R.id.tone_brightness_seek_bar, "field 'toneBrightnessSeekBar'", TimbreSettingSeekBar.class);
    target.soundEqualizerSeekBar = Utils.findRequiredViewAsType(source, R.id.sound_equalizer_seek_bar, "field 'soundEqualizerSeekBar'", TimbreSettingSeekBar.class);
    target.micEffectSpinner = Utils.findRequiredViewAsType(source, R.id.mic_effect_spinner, "field 'micEffectSpinner'", Spinner.class);
  }

  @Override
  public void unbind() {
    // The target is read and cleared before anything else, so a second unbind throws instead of
    // clearing fields again.
    SoundEffectSettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the fragment holds no references to these views, and code running later must
    // not touch them.
    target.dynamicsCheckBox = null;
    target.dynamicsCurveSpinnerNormal = null;
    target.dynamicsCurveSpinnerTop3 = null;
    target.dynamicsCurveView = null;
    target.dynamicsConstantValueView = null;
    target.dynamicsConstantValueSeekBar = null;
    target.soundEffectCheckBox = null;
    target.soundEffectView = null;
    target.chorusTypesSpinnerNormal = null;
    target.chorusTypesSpinnerTop3 = null;
    target.reverberationTypesSpinnerNormal = null;
    target.reverberationTypesSpinnerTop3 = null;
    target.chorusSeekBar = null;
    target.reverberationSeekBar = null;
    target.transpositionSeekBar = null;
    target.top3SoundEffectView = null;
    target.classicalTypesSpinner = null;
    target.toneBrightnessSeekBar = null;
    target.soundEqualizerSeekBar = null;
    target.micEffectSpinner = null;
  }
}
