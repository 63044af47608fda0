package com.zenverio.smartpiano.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener set by the view injector: R.id.back of MusicLabDetailActivity calls back.
 */
final class MusicLabDetailBackClickListener extends DebouncingOnClickListener {
    private final MusicLabDetailActivity target;

    MusicLabDetailBackClickListener(Object injector, MusicLabDetailActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.back();
    }
}
