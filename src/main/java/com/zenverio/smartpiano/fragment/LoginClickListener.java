package com.zenverio.smartpiano.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener set by the view injector: R.id.login of MyAccountFragment calls actionLogin.
 */
final class LoginClickListener extends DebouncingOnClickListener {
    private final MyAccountFragment target;

    LoginClickListener(Object injector, MyAccountFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.actionLogin();
    }
}
