package com.zenverio.smartpiano.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener set by the view injector: R.id.regist of LoginActivity calls regist; R.id.action_register of RegisterActivity calls actionRegist.
 */
final class RegisterClickListener extends DebouncingOnClickListener {
    private final Object target;

    RegisterClickListener(Object injector, LoginActivity target) {
        this.target = target;
    }

    RegisterClickListener(Object injector, RegisterActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        if (target instanceof LoginActivity) {
            ((LoginActivity) target).regist();
        } else if (target instanceof RegisterActivity) {
            ((RegisterActivity) target).actionRegist();
        }
    }
}
