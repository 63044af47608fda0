/*
 * Binds the twelve controls of SoundEffectSettingsFragment's layout in two groups. The first is
 * the dynamics switch, curve spinner, curve and constant-value containers and constant-value seek
 * bar. The second is the sound-effect switch and container, the chorus and reverberation type
 * spinners and seek bars, and the transposition seek bar. Every binding is required, so the layout
 * must hold all twelve IDs with views of the field types, or inject throws and names the field.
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

public class ToneSettingsFragment$SoundEffectSettingsFragment$$ViewInjector<T extends ToneSettingsFragment.SoundEffectSettingsFragment> implements ButterKnife.Injector<T> {
    /**
     * Each field is set as soon as its lookup succeeds, so a failure partway through leaves the
     * earlier fields bound and the later ones still null.
     */
    @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.dynamics_check_box, "field 'mDynamicsCheckBox'");
        target.mDynamicsCheckBox = finder.castView(view, R.id.dynamics_check_box, "field 'mDynamicsCheckBox'");
        view = finder.findRequiredView(source, R.id.dynamics_curve_spinner, "field 'mDynamicsCurveSpinner'");
        target.mDynamicsCurveSpinner = finder.castView(view, R.id.dynamics_curve_spinner, "field 'mDynamicsCurveSpinner'");
        // The two dynamics containers are typed as a RelativeLayout and a LinearLayout. Changing
        // either one in the layout to another group type breaks the cast here unless the field
        // type changes with it.
        view = finder.findRequiredView(source, R.id.dynamics_curve_view, "field 'mDynamicsCurveView'");
        target.mDynamicsCurveView = finder.castView(view, R.id.dynamics_curve_view, "field 'mDynamicsCurveView'");
        view = finder.findRequiredView(source, R.id.dynamics_constant_value_view, "field 'mDynamicsConstantValueView'");
        target.mDynamicsConstantValueView = finder.castView(view, R.id.dynamics_constant_value_view, "field 'mDynamicsConstantValueView'");
        // The ID here is dynamics_seek_bar while the field is mDynamicsConstantValueSeekBar, so
        // search by the ID, not the field name, when tracing this control in the layout.
        view = finder.findRequiredView(source, R.id.dynamics_seek_bar, "field 'mDynamicsConstantValueSeekBar'");
        target.mDynamicsConstantValueSeekBar = finder.castView(view, R.id.dynamics_seek_bar, "field 'mDynamicsConstantValueSeekBar'");
        view = finder.findRequiredView(source, R.id.sound_effect_check_box, "field 'mSoundEffectCheckBox'");
        target.mSoundEffectCheckBox = finder.castView(view, R.id.sound_effect_check_box, "field 'mSoundEffectCheckBox'");
        view = finder.findRequiredView(source, R.id.sound_effect_view, "field 'mSoundEffectView'");
        target.mSoundEffectView = finder.castView(view, R.id.sound_effect_view, "field 'mSoundEffectView'");
        view = finder.findRequiredView(source, R.id.chorus_type_spinner, "field 'mChorusTypesSpinner'");
        target.mChorusTypesSpinner = finder.castView(view, R.id.chorus_type_spinner, "field 'mChorusTypesSpinner'");
        view = finder.findRequiredView(source, R.id.reverberation_type_spinner, "field 'mReverberationTypesSpinner'");
        target.mReverberationTypesSpinner = finder.castView(view, R.id.reverberation_type_spinner, "field 'mReverberationTypesSpinner'");
        view = finder.findRequiredView(source, R.id.chorus_seek_bar, "field 'mChorusSeekBar'");
        target.mChorusSeekBar = finder.castView(view, R.id.chorus_seek_bar, "field 'mChorusSeekBar'");
        view = finder.findRequiredView(source, R.id.reverberation_seek_bar, "field 'mReverberationSeekBar'");
        target.mReverberationSeekBar = finder.castView(view, R.id.reverberation_seek_bar, "field 'mReverberationSeekBar'");
        view = finder.findRequiredView(source, R.id.transposition_seek_bar, "field 'mTranspositionSeekBar'");
        target.mTranspositionSeekBar = finder.castView(view, R.id.transposition_seek_bar, "field 'mTranspositionSeekBar'");
    }

    /**
     * Nulls all twelve fields, matching inject one for one. A field added to inject needs a line
     * here too, or the fragment keeps that view after its view is released.
     */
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
