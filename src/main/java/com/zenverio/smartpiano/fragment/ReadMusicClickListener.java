package com.zenverio.smartpiano.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener set by the view injector: R.id.tab_center of LearnToolsFragment calls actionReadMusicPractice.
 */
final class ReadMusicClickListener extends DebouncingOnClickListener {
    private final LearnToolsFragment target;

    ReadMusicClickListener(Object injector, LearnToolsFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.actionReadMusicPractice();
    }
}
