package com.zenverio.smartpiano.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener set by the view injector: R.id.setting of ScoreActivity calls onSettingClick.
 */
final class SettingClickListener extends DebouncingOnClickListener {
    private final ScoreActivity target;

    SettingClickListener(Object injector, ScoreActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onSettingClick();
    }
}
