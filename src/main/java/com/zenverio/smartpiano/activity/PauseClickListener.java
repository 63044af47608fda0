package com.zenverio.smartpiano.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener set by the view injector: R.id.pause_button of ScoreActivity calls onPauseClick.
 */
final class PauseClickListener extends DebouncingOnClickListener {
    private final ScoreActivity target;

    PauseClickListener(Object injector, ScoreActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onPauseClick();
    }
}
