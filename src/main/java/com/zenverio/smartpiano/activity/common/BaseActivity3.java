package com.zenverio.smartpiano.activity.common;

import android.support.v4.app.FragmentActivity;

import com.zenverio.smartpiano.track.EventTracker;

/**
 * Base of the plain (non-cocos) screens: reports each screen's resume and pause to the tracker.
 */
public class BaseActivity3 extends FragmentActivity {

    @Override
    protected void onResume() {
        super.onResume();
        EventTracker.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventTracker.onPause(this);
    }
}
