package com.zenverio.smartpiano.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener set by the view injector: R.id.action_login of LoginActivity calls actionLogin.
 */
final class ActionLoginClickListener extends DebouncingOnClickListener {
    private final LoginActivity target;

    ActionLoginClickListener(Object injector, LoginActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.actionLogin();
    }
}
