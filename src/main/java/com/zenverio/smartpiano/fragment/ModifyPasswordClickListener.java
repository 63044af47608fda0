package com.zenverio.smartpiano.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener set by the view injector: R.id.change_password of MyAccountFragment calls actionModifyPassword.
 */
final class ModifyPasswordClickListener extends DebouncingOnClickListener {
    private final MyAccountFragment target;

    ModifyPasswordClickListener(Object injector, MyAccountFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.actionModifyPassword();
    }
}
