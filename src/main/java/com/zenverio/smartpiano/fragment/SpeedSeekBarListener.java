package com.zenverio.smartpiano.fragment;

import android.widget.SeekBar;

/**
 * The speed seek bar sets the score's playing speed in tenths (progress 10 is normal speed) and
 * shows it.
 */
final class SpeedSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    private final BasicScoreSettingFragment fragment;

    SpeedSeekBarListener(BasicScoreSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        float speed = progress / 10f;
        fragment.scorePlayer.setSpeed(speed);
        fragment.mCurrentSpeedView.setText(String.valueOf(speed));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
