package com.zenverio.smartpiano.fragment;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.zenverio.smartpiano.activity.LoginActivity;

/**
 * Opens screens on behalf of a fragment.
 */
final class NavigationManager {
    private NavigationManager() {
    }

    /**
     * Opens the login screen; its result comes back to the fragment.
     */
    static void showLogin(Fragment fragment) {
        fragment.startActivityForResult(new Intent(fragment.getActivity(), LoginActivity.class),
                LoginActivity.REQUEST_CODE_100);
    }
}
