package com.zenverio.smartpiano.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener set by the view injector: R.id.category_more of PracticeFragment calls actionMore.
 */
final class MoreClickListener extends DebouncingOnClickListener {
    private final PracticeFragment target;

    MoreClickListener(Object injector, PracticeFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.actionMore();
    }
}
