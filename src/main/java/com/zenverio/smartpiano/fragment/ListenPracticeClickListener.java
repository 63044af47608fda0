package com.zenverio.smartpiano.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener set by the view injector: R.id.tab_top of LearnToolsFragment calls actionListenPractice.
 */
final class ListenPracticeClickListener extends DebouncingOnClickListener {
    private final LearnToolsFragment target;

    ListenPracticeClickListener(Object injector, LearnToolsFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.actionListenPractice();
    }
}
