package com.zenverio.smartpiano.activity.tablet;

import android.support.v4.widget.DrawerLayout;
import android.view.View;

/**
 * Shows the drawer icon in its selected state while the drawer is open.
 */
final class TabletDrawerListener extends DrawerLayout.SimpleDrawerListener {
    private final MainActivity activity;

    TabletDrawerListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        activity.mDrawerIcon.setSelected(true);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        activity.mDrawerIcon.setSelected(false);
    }
}
