package com.zenverio.smartpiano.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener set by the view injector: R.id.delete of AbstractShowHistoryView calls delete.
 */
final class DeleteClickListener extends DebouncingOnClickListener {
    private final AbstractShowHistoryView target;

    DeleteClickListener(Object injector, AbstractShowHistoryView target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.delete();
    }
}
