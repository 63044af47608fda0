package com.zenverio.smartpiano.app;

import android.view.View;

/**
 * One page of a settings pager that is a plain view rather than a fragment: the page builds its
 * view once, when first asked for it, and is told when it is shown or hidden.
 */
public abstract class SettingsPage {
    private View rootView;

    /**
     * Builds the page's view; called once, by {@link #getView()}.
     */
    public abstract View createView();

    /**
     * The page's view, built on the first call.
     */
    public View getView() {
        if (rootView == null) {
            rootView = createView();
        }
        return rootView;
    }

    /**
     * The page's view if it has been built, else null.
     */
    public View getRootView() {
        return rootView;
    }

    /**
     * Called when the page becomes shown or hidden; pages reload what they show here.
     */
    public void onUserVisibilityChanged(boolean isVisibleToUser) {
    }
}
