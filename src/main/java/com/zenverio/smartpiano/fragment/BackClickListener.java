package com.zenverio.smartpiano.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener set by the view injector: R.id.back of MyAccountFragment calls actionBackModifyPassword.
 */
final class BackClickListener extends DebouncingOnClickListener {
    private final MyAccountFragment target;

    BackClickListener(Object injector, MyAccountFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.actionBackModifyPassword();
    }
}
