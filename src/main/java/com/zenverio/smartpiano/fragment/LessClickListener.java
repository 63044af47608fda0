package com.zenverio.smartpiano.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener set by the view injector: R.id.category_less of PracticeFragment calls actionLess.
 */
final class LessClickListener extends DebouncingOnClickListener {
    private final PracticeFragment target;

    LessClickListener(Object injector, PracticeFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.actionLess();
    }
}
