/*
 * Binds the thirteen view fields of BasicScoreSettingFragment to ids in its settings layout and
 * clears them again on reset. inject only stores references. Every listener and initial value is
 * applied afterwards by the fragment's own onCreateView, so this step has to finish first.
 */
package com.zenverio.smartpiano.fragment;

import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.widget.WrapGridView;

public class BasicScoreSettingFragment$$ViewInjector<T extends com.zenverio.smartpiano.fragment.BasicScoreSettingFragment> implements ButterKnife.Injector<T> {
  /**
   * Each lookup uses findRequiredView, which throws with the quoted field name if the id is
   * absent. The layout therefore has to contain all thirteen ids, or injection stops at the first
   * missing one.
   */
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    // castView converts the found view to the field's declared type, here SeekBar; the following
    // pairs do the same for TextView, WrapGridView, SwitchCompat and AppCompatSpinner fields.
    view = finder.findRequiredView(source, R.id.staff_speed_seek_bar, "field 'mSpeedSeekBar'");
    target.mSpeedSeekBar = finder.castView(view, R.id.staff_speed_seek_bar, "field 'mSpeedSeekBar'");
    view = finder.findRequiredView(source, R.id.current_progress, "field 'mCurrentSpeedView'");
    target.mCurrentSpeedView = finder.castView(view, R.id.current_progress, "field 'mCurrentSpeedView'");
    view = finder.findRequiredView(source, R.id.track_grid_view, "field 'mTrackGridView'");
    target.mTrackGridView = finder.castView(view, R.id.track_grid_view, "field 'mTrackGridView'");
    view = finder.findRequiredView(source, R.id.fingering_check_box, "field 'mFingeringSwitch'");
    target.mFingeringSwitch = finder.castView(view, R.id.fingering_check_box, "field 'mFingeringSwitch'");
    view = finder.findRequiredView(source, R.id.precise_mode_check_box, "field 'mPreciseModeSwitch'");
    target.mPreciseModeSwitch = finder.castView(view, R.id.precise_mode_check_box, "field 'mPreciseModeSwitch'");
    view = finder.findRequiredView(source, R.id.keyboard_check_box, "field 'mKeyboardSwitch'");
    target.mKeyboardSwitch = finder.castView(view, R.id.keyboard_check_box, "field 'mKeyboardSwitch'");
    view = finder.findRequiredView(source, R.id.staff_water_fall_check_box, "field 'mWaterfallModeCheckBox'");
    target.mWaterfallModeCheckBox = finder.castView(view, R.id.staff_water_fall_check_box, "field 'mWaterfallModeCheckBox'");
    view = finder.findRequiredView(source, R.id.staff_slide_page_with_pedal, "field 'mSlidePageCheckBox'");
    target.mSlidePageCheckBox = finder.castView(view, R.id.staff_slide_page_with_pedal, "field 'mSlidePageCheckBox'");
    view = finder.findRequiredView(source, R.id.staff_sustain_pedal_spinner, "field 'mSustainPedalSpinner'");
    target.mSustainPedalSpinner = finder.castView(view, R.id.staff_sustain_pedal_spinner, "field 'mSustainPedalSpinner'");
    view = finder.findRequiredView(source, R.id.staff_auto_follow_check_box, "field 'mAutoFollowCheckBox'");
    target.mAutoFollowCheckBox = finder.castView(view, R.id.staff_auto_follow_check_box, "field 'mAutoFollowCheckBox'");
    view = finder.findRequiredView(source, R.id.auto_shutdown_time_spinner, "field 'mAutoShutdownTimeSpinner'");
    target.mAutoShutdownTimeSpinner = finder.castView(view, R.id.auto_shutdown_time_spinner, "field 'mAutoShutdownTimeSpinner'");
    // The tone-setting and help entries are declared as plain View, so the found view is stored
    // directly with no cast.
    view = finder.findRequiredView(source, R.id.staff_tone_setting, "field 'mToneSettingView'");
    target.mToneSettingView = view;
    view = finder.findRequiredView(source, R.id.staff_help, "field 'mStaffHelpView'");
    target.mStaffHelpView = view;
  }

  /**
   * Nulls each of the thirteen references set in inject; it does not remove listeners the fragment
   * attached to those views.
   */
  @Override public void reset(T target) {
    target.mSpeedSeekBar = null;
    target.mCurrentSpeedView = null;
    target.mTrackGridView = null;
    target.mFingeringSwitch = null;
    target.mPreciseModeSwitch = null;
    target.mKeyboardSwitch = null;
    target.mWaterfallModeCheckBox = null;
    target.mSlidePageCheckBox = null;
    target.mSustainPedalSpinner = null;
    target.mAutoFollowCheckBox = null;
    target.mAutoShutdownTimeSpinner = null;
    target.mToneSettingView = null;
    target.mStaffHelpView = null;
  }
}
