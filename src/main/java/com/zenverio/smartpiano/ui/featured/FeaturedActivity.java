/*
 * Hosts the featured-songs screen: start launches it, and onCreate places one FeaturedFragment
 * into R.id.container. The title comes from a string resource, and leaving the screen is logged as
 * an analytics event.
 */
package com.zenverio.smartpiano.ui.featured;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.ui.ToolbarActivity;
import com.zenverio.smartpiano.analytics.Analytics;

public class FeaturedActivity extends ToolbarActivity {

    private FeaturedFragment fragment;

    public static void start(Context context) {
        Intent intent = new Intent(context, FeaturedActivity.class);
        context.startActivity(intent);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // The fragment is added only on first creation. After recreation the fragment manager has
        // already restored it, so it is looked up instead; adding it again would stack a second
        // copy in the container.
        if (savedInstanceState == null) {
            fragment = FeaturedFragment.newInstance();
            getFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
        } else {
            fragment = (FeaturedFragment) getFragmentManager().findFragmentById(R.id.container);
        }
    }

    @Override protected int getTitleRes() {
        return R.string.featured_title;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_album_detail;
    }

    /**
     * Runs on every stop, including when the app goes to the background, so the exit event can
     * fire more than once per visit.
     */
    @Override protected void onStop() {
        super.onStop();
        Analytics.trackEvent("退出精选");
    }
}
