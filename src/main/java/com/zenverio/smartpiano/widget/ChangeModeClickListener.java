package com.zenverio.smartpiano.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener set by the view injector: R.id.change_mode of AbstractShowHistoryView calls changeMode.
 */
final class ChangeModeClickListener extends DebouncingOnClickListener {
    private final AbstractShowHistoryView target;

    ChangeModeClickListener(Object injector, AbstractShowHistoryView target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.changeMode();
    }
}
