/*
 * Hosts a WindowFragment in a title-less content frame, logs a menu event each time the activity
 * starts, and flushes tracking when it is destroyed.
 */
package com.zenverio.smartpiano.activity;

import android.os.Bundle;
import android.view.Window;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.activity.common.BaseActivity3;
import com.zenverio.smartpiano.fragment.WindowFragment;
import com.zenverio.smartpiano.track.EventTracker;
import com.zenverio.smartpiano.track.Zhuge;

public class WindowActivity extends BaseActivity3 {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.content_frame);

        WindowFragment f = new WindowFragment();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, f)
                .commit();
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventTracker.trackEvent("MAIN_APP_MENU");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Zhuge.flush();
        // Runs after the tracking flush; System.gc only requests a collection and does not force
        // one.
        System.gc();
    }
}
