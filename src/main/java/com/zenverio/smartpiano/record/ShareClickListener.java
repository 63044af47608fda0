package com.zenverio.smartpiano.record;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener set by the view injector: R.id.share of RecordPlayerDialog calls actionShare.
 */
final class ShareClickListener extends DebouncingOnClickListener {
    private final RecordPlayerDialog target;

    ShareClickListener(Object injector, RecordPlayerDialog target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.actionShare();
    }
}
