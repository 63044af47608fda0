package com.zenverio.smartpiano.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener set by the view injector: R.id.repeat of ScoreActivity calls onRepeatClick.
 */
final class RepeatClickListener extends DebouncingOnClickListener {
    private final ScoreActivity target;

    RepeatClickListener(Object injector, ScoreActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onRepeatClick();
    }
}
