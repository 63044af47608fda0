package com.zenverio.smartpiano.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener set by the view injector: R.id.avatar of MyAccountFragment calls actionAvatar.
 */
final class AvatarClickListener extends DebouncingOnClickListener {
    private final MyAccountFragment target;

    AvatarClickListener(Object injector, MyAccountFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.actionAvatar();
    }
}
