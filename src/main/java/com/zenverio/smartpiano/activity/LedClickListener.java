package com.zenverio.smartpiano.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener set by the view injector: R.id.led_button of ScoreActivity calls onLedClick.
 */
final class LedClickListener extends DebouncingOnClickListener {
    private final ScoreActivity target;

    LedClickListener(Object injector, ScoreActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onLedClick();
    }
}
