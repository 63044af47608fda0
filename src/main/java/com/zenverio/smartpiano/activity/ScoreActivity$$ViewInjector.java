/*
 * Binds ScoreActivity's views and click handlers for ButterKnife. inject looks up each required
 * view in the source by id, casts it into the matching field of the target, and attaches a click
 * listener built from this injector and the target. reset clears those fields again. ScoreActivity
 * calls ButterKnife.inject with its drawer layout as the source once both drawer children have
 * been added to it. It then gives the three follow-mode views its own listener, since they get
 * none here.
 */
package com.zenverio.smartpiano.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.widget.CheckableImageView;

public class ScoreActivity$$ViewInjector<T extends ScoreActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails when the id is missing from the source; the text names the field
        // and method for that failure message. The same view then receives both the cast and the
        // listener.
        view = (View) finder.findRequiredView(source, R.id.pause_button, "field 'mPauseButton' and method 'onPauseClick'");
        target.mPauseButton = (ImageView) finder.castView(view, R.id.pause_button, "field 'mPauseButton'");
        view.setOnClickListener(new PauseClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.repeat, "field 'mRepeatImageView' and method 'onRepeatClick'");
        target.mRepeatImageView = (ImageView) finder.castView(view, R.id.repeat, "field 'mRepeatImageView'");
        view.setOnClickListener(new RepeatClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.restart, "field 'mRestartImageView' and method 'onRestartClick'");
        target.mRestartImageView = (ImageView) finder.castView(view, R.id.restart, "field 'mRestartImageView'");
        view.setOnClickListener(new RestartClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.led_button, "field 'mLedButton' and method 'onLedClick'");
        target.mLedButton = (CheckableImageView) finder.castView(view, R.id.led_button, "field 'mLedButton'");
        view.setOnClickListener(new LedClickListener(this, target));
        // The three follow-mode views are only bound to fields here; ScoreActivity.initViews sets
        // their shared click listener after injection returns.
        target.mFollowModeLeftCheckBox = (CheckableImageView) finder.castView((View) finder.findRequiredView(source, R.id.follow_left_hand, "field 'mFollowModeLeftCheckBox'"), R.id.follow_left_hand, "field 'mFollowModeLeftCheckBox'");
        target.mFollowModeRightCheckBox = (CheckableImageView) finder.castView((View) finder.findRequiredView(source, R.id.follow_right_hand, "field 'mFollowModeRightCheckBox'"), R.id.follow_right_hand, "field 'mFollowModeRightCheckBox'");
        target.mFollowModeBothCheckBox = (CheckableImageView) finder.castView((View) finder.findRequiredView(source, R.id.follow_both_hand, "field 'mFollowModeBothCheckBox'"), R.id.follow_both_hand, "field 'mFollowModeBothCheckBox'");
        // back and setting are looked up only to attach listeners, so no field holds them and
        // reset has nothing to clear for them.
        view = (View) finder.findRequiredView(source, R.id.back, "method 'onBackClick'");
        view.setOnClickListener(new BackClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.setting, "method 'onSettingClick'");
        view.setOnClickListener(new SettingClickListener(this, target));
    }

    /**
     * Nulls the seven bound fields; the click listeners stay attached to the views themselves.
     */
    @Override
    public void reset(T target) {
        target.mPauseButton = null;
        target.mRepeatImageView = null;
        target.mRestartImageView = null;
        target.mLedButton = null;
        target.mFollowModeLeftCheckBox = null;
        target.mFollowModeRightCheckBox = null;
        target.mFollowModeBothCheckBox = null;
    }
}
