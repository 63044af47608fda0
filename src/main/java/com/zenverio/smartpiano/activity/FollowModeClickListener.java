package com.zenverio.smartpiano.activity;

import android.view.View;

import com.zenverio.smartpiano.R;

/**
 * The three follow buttons (left hand, right hand, both hands) set the score's step mode; the
 * player's callback then checks the matching button.
 */
final class FollowModeClickListener implements View.OnClickListener {
    private final ScoreActivity activity;

    FollowModeClickListener(ScoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.follow_left_hand:
                activity.player.setStepModeLeft();
                break;
            case R.id.follow_right_hand:
                activity.player.setStepModeRight();
                break;
            default:
                activity.player.setStepModeBoth();
                break;
        }
    }
}
