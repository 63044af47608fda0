package com.zenverio.smartpiano.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener set by the view injector: R.id.select_all of AbstractShowHistoryView calls selectAll.
 */
final class SelectAllClickListener extends DebouncingOnClickListener {
    private final AbstractShowHistoryView target;

    SelectAllClickListener(Object injector, AbstractShowHistoryView target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.selectAll();
    }
}
