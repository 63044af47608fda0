package com.zenverio.smartpiano.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener set by the view injector: R.id.logout of MyAccountFragment calls actionLogout.
 */
final class LogoutClickListener extends DebouncingOnClickListener {
    private final MyAccountFragment target;

    LogoutClickListener(Object injector, MyAccountFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.actionLogout();
    }
}
