package com.zenverio.smartpiano.activity.common;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener set by the view injector: R.id.drawer_icon of AbstractMainActivity calls onClick.
 */
final class DrawerIconListener extends DebouncingOnClickListener {
    private final AbstractMainActivity target;

    DrawerIconListener(Object injector, AbstractMainActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onClick(v);
    }
}
