package com.zenverio.smartpiano.fragment;

import android.view.View;

import com.zenverio.smartpiano.R;

/**
 * The slower and faster buttons move the speed one tenth down or up, through the seek bar and
 * its listener.
 */
final class SpeedStepClickListener implements View.OnClickListener {
    private final BasicScoreSettingFragment fragment;
    private final SpeedSeekBarListener speedListener;

    SpeedStepClickListener(BasicScoreSettingFragment fragment, SpeedSeekBarListener speedListener) {
        this.fragment = fragment;
        this.speedListener = speedListener;
    }

    @Override
    public void onClick(View v) {
        int progress = fragment.mSpeedSeekBar.getProgress() + (v.getId() == R.id.faster ? 1 : -1);
        progress = Math.max(0, Math.min(progress, fragment.mSpeedSeekBar.getMax()));
        fragment.mSpeedSeekBar.setProgress(progress);
        speedListener.onProgressChanged(fragment.mSpeedSeekBar, progress, false);
    }
}
