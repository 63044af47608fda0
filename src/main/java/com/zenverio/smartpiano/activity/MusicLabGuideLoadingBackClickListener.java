package com.zenverio.smartpiano.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener set by the view injector: R.id.back of MusicLabGuideLoadingActivity calls back.
 */
final class MusicLabGuideLoadingBackClickListener extends DebouncingOnClickListener {
    private final MusicLabGuideLoadingActivity target;

    MusicLabGuideLoadingBackClickListener(Object injector, MusicLabGuideLoadingActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.back();
    }
}
