package com.zenverio.smartpiano.fragment;

import android.widget.CompoundButton;

/**
 * The auto follow switch turns the score's following of the player on or off.
 */
final class FollowCheckListener implements CompoundButton.OnCheckedChangeListener {
    private final BasicScoreSettingFragment fragment;

    FollowCheckListener(BasicScoreSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        fragment.scorePlayer.setAutoFollow(isChecked);
    }
}
