package com.zenverio.smartpiano.record;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener set by the view injector: R.id.cancel of RecordPlayerDialog calls actionCancel.
 */
final class CancelClickListener extends DebouncingOnClickListener {
    private final RecordPlayerDialog target;

    CancelClickListener(Object injector, RecordPlayerDialog target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.actionCancel();
    }
}
