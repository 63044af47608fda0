package com.zenverio.smartpiano.activity.common;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener set by the view injector: R.id.search of AbstractMainActivity calls onClick.
 */
final class SearchListener extends DebouncingOnClickListener {
    private final AbstractMainActivity target;

    SearchListener(Object injector, AbstractMainActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onClick(v);
    }
}
