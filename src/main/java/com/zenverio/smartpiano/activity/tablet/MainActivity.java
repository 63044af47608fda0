/*
 * Drives the tablet main screen around a support DrawerLayout whose start-edge drawer openDrawer
 * toggles. The drawer closes on pause, on every fragment selection and on a navigation-frame
 * click. The scrim is turned off. Activity results are forwarded to the fragment at POSITION_6
 * only while that position is the current one.
 */
package com.zenverio.smartpiano.activity.tablet;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;

import butterknife.InjectView;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.activity.common.AbstractMainActivity;
import com.zenverio.smartpiano.fragment.tablet.MyFragment;
import com.zenverio.smartpiano.util.AppUtils;

public class MainActivity extends AbstractMainActivity implements AdapterView.OnItemClickListener {
    @InjectView(R.id.main_activity_drawer_layout)
    DrawerLayout mDrawerLayout;

    @Override
    public void openDrawer() {
        // Fast double clicks, as reported by AppUtils, are ignored so that one quick repeat does
        // not reopen or reclose the drawer.
        if (!AppUtils.isFastDoubleClick()) {
            if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
                mDrawerLayout.closeDrawer(Gravity.START);
            } else {
                mDrawerLayout.openDrawer(Gravity.START);
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A scrim color of 0 is fully transparent, so the content is not dimmed while the drawer
        // is open.
        mDrawerLayout.setScrimColor(0);
        mDrawerLayout.addDrawerListener(new TabletDrawerListener(this));
    }

    @Override
    protected void onPause() {
        super.onPause();
        mDrawerLayout.closeDrawer(Gravity.START);
    }

    @Override
    protected Fragment createDefaultFragment() {
        return new MyFragment();
    }

    @Override
    protected void onFragmentSelected(Fragment fragment) {
        super.onFragmentSelected(fragment);
        mDrawerLayout.closeDrawer(Gravity.START);
        // Each time MyFragment is selected, its resetSelectedFragment is called as well.
        if (fragment instanceof MyFragment) {
            ((MyFragment)fragment).resetSelectedFragment();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // the fragment at position 6 handles its own activity results
        if (this.currentPosition == POSITION_6) {
            // fragments and currentPosition come from AbstractMainActivity; when the entry at
            // POSITION_6 is null, nothing is forwarded.
            Fragment fragment = fragments.get(POSITION_6);
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    public void onNavigationFrameClick(View v) {
        // The null check keeps this click handler from failing if the drawer was never bound.
        if (mDrawerLayout != null && mDrawerLayout.isDrawerOpen(Gravity.START)) {
            mDrawerLayout.closeDrawer(Gravity.START);
        }
    }
}
