package com.zenverio.smartpiano.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener set by the view injector: R.id.restart of ScoreActivity calls onRestartClick.
 */
final class RestartClickListener extends DebouncingOnClickListener {
    private final ScoreActivity target;

    RestartClickListener(Object injector, ScoreActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onRestartClick();
    }
}
