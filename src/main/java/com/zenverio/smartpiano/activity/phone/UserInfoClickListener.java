package com.zenverio.smartpiano.activity.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener set by the view injector: R.id.account_view of MainActivity calls actionUserInfo.
 */
final class UserInfoClickListener extends DebouncingOnClickListener {
    private final MainActivity target;

    UserInfoClickListener(Object injector, MainActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.actionUserInfo();
    }
}
