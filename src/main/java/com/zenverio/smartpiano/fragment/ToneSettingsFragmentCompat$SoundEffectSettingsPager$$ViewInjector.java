/*
 * Binds the twelve controls of the sound effect page: the dynamics checkbox, curve spinner, curve
 * and constant value containers and value bar, then the sound effect checkbox and container, the
 * chorus and reverberation type spinners and level bars, and the transposition bar. inject looks
 * up each id in the page's inflated view and casts it to the field type, failing with the field
 * name when an id is missing or the type differs. reset nulls the same twelve fields, so the page
 * stops referencing views from a discarded layout.
 */
package com.zenverio.smartpiano.fragment;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.ButterKnife;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.widget.tone.ToneSettingSeekBar;

public class ToneSettingsFragmentCompat$SoundEffectSettingsPager$$ViewInjector<T extends ToneSettingsFragmentCompat.SoundEffectSettingsPager> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.mDynamicsCheckBox = (CompoundButton) finder.castView((View) finder.findRequiredView(source, R.id.dynamics_check_box, "field 'mDynamicsCheckBox'"), R.id.dynamics_check_box, "field 'mDynamicsCheckBox'");
    target.mDynamicsCurveSpinner = (Spinner) finder.castView((View) finder.findRequiredView(source, R.id.dynamics_curve_spinner, "field 'mDynamicsCurveSpinner'"), R.id.dynamics_curve_spinner, "field 'mDynamicsCurveSpinner'");
    // The curve view and the constant value view are plain layouts bound as containers; only their
    // layout type is checked here.
    target.mDynamicsCurveView = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.dynamics_curve_view, "field 'mDynamicsCurveView'"), R.id.dynamics_curve_view, "field 'mDynamicsCurveView'");
    target.mDynamicsConstantValueView = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.dynamics_constant_value_view, "field 'mDynamicsConstantValueView'"), R.id.dynamics_constant_value_view, "field 'mDynamicsConstantValueView'");
    // The id dynamics_seek_bar feeds mDynamicsConstantValueSeekBar. Because the id and the field
    // name differ, renaming either one must keep this pairing and the quoted field name in step.
    target.mDynamicsConstantValueSeekBar = (ToneSettingSeekBar) finder.castView((View) finder.findRequiredView(source, R.id.dynamics_seek_bar, "field 'mDynamicsConstantValueSeekBar'"), R.id.dynamics_seek_bar, "field 'mDynamicsConstantValueSeekBar'");
    target.mSoundEffectCheckBox = (CompoundButton) finder.castView((View) finder.findRequiredView(source, R.id.sound_effect_check_box, "field 'mSoundEffectCheckBox'"), R.id.sound_effect_check_box, "field 'mSoundEffectCheckBox'");
    target.mSoundEffectView = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.sound_effect_view, "field 'mSoundEffectView'"), R.id.sound_effect_view, "field 'mSoundEffectView'");
    // The spinner ids are singular while the fields are plural; the id decides the lookup, and the
    // quoted text only labels errors.
    target.mChorusTypesSpinner = (Spinner) finder.castView((View) finder.findRequiredView(source, R.id.chorus_type_spinner, "field 'mChorusTypesSpinner'"), R.id.chorus_type_spinner, "field 'mChorusTypesSpinner'");
    target.mReverberationTypesSpinner = (Spinner) finder.castView((View) finder.findRequiredView(source, R.id.reverberation_type_spinner, "field 'mReverberationTypesSpinner'"), R.id.reverberation_type_spinner, "field 'mReverberationTypesSpinner'");
    target.mChorusSeekBar = (ToneSettingSeekBar) finder.castView((View) finder.findRequiredView(source, R.id.chorus_seek_bar, "field 'mChorusSeekBar'"), R.id.chorus_seek_bar, "field 'mChorusSeekBar'");
    target.mReverberationSeekBar = (ToneSettingSeekBar) finder.castView((View) finder.findRequiredView(source, R.id.reverberation_seek_bar, "field 'mReverberationSeekBar'"), R.id.reverberation_seek_bar, "field 'mReverberationSeekBar'");
    // This is the last lookup, so if transposition_seek_bar is missing, the failure comes after
    // the eleven earlier fields have already been assigned.
    target.mTranspositionSeekBar = (ToneSettingSeekBar) finder.castView((View) finder.findRequiredView(source, R.id.transposition_seek_bar, "field 'mTranspositionSeekBar'"), R.id.transposition_seek_bar, "field 'mTranspositionSeekBar'");
  }

  @Override public void reset(T target) {
    target.mDynamicsCheckBox = null;
    target.mDynamicsCurveSpinner = null;
    target.mDynamicsCurveView = null;
    target.mDynamicsConstantValueView = null;
    target.mDynamicsConstantValueSeekBar = null;
    target.mSoundEffectCheckBox = null;
    target.mSoundEffectView = null;
    target.mChorusTypesSpinner = null;
    target.mReverberationTypesSpinner = null;
    target.mChorusSeekBar = null;
    target.mReverberationSeekBar = null;
    target.mTranspositionSeekBar = null;
  }
}
