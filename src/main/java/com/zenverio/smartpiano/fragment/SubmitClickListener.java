package com.zenverio.smartpiano.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener set by the view injector: R.id.submit of MyAccountFragment calls actionSubmitModifyPassword.
 */
final class SubmitClickListener extends DebouncingOnClickListener {
    private final MyAccountFragment target;

    SubmitClickListener(Object injector, MyAccountFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.actionSubmitModifyPassword();
    }
}
