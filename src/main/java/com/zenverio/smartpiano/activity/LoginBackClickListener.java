package com.zenverio.smartpiano.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener set by the view injector: R.id.back of LoginActivity calls back.
 */
final class LoginBackClickListener extends DebouncingOnClickListener {
    private final LoginActivity target;

    LoginBackClickListener(Object injector, LoginActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.back();
    }
}
