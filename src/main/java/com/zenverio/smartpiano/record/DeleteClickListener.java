package com.zenverio.smartpiano.record;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener set by the view injector: R.id.delete of RecordPlayerDialog calls actionDelete.
 */
final class DeleteClickListener extends DebouncingOnClickListener {
    private final RecordPlayerDialog target;

    DeleteClickListener(Object injector, RecordPlayerDialog target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.actionDelete();
    }
}
