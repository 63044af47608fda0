package com.zenverio.smartpiano.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener set by the view injector: R.id.back of ScoreActivity calls onBackClick; R.id.back of RegisterActivity calls back.
 */
final class BackClickListener extends DebouncingOnClickListener {
    private final Object target;

    BackClickListener(Object injector, RegisterActivity target) {
        this.target = target;
    }

    BackClickListener(Object injector, ScoreActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        if (target instanceof ScoreActivity) {
            ((ScoreActivity) target).onBackClick();
        } else if (target instanceof RegisterActivity) {
            ((RegisterActivity) target).back();
        }
    }
}
