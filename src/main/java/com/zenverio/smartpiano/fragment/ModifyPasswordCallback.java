package com.zenverio.smartpiano.fragment;

import com.zenverio.smartpiano.api.RestCallback;

/**
 * After the password is changed the account page leaves the password frame; a failure was
 * already shown as a toast and the frame stays open.
 */
final class ModifyPasswordCallback extends RestCallback<Object> {
    private final MyAccountFragment fragment;

    ModifyPasswordCallback(MyAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        fragment.modifyingPassword = false;
        if (fragment.getView() != null) {
            fragment.refreshView();
        }
    }

    @Override
    public void onFailure(int errCode) {
    }
}
