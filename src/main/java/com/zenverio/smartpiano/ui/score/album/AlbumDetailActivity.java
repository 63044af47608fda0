/*
 * Screen for one album. start() puts the album id into the intent, onCreate reads it back and adds
 * an AlbumDetailFragment for it to the container, and each stop logs an analytics event.
 */
package com.zenverio.smartpiano.ui.score.album;

import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.analytics.Analytics;
import com.zenverio.smartpiano.util.DeviceUtil;
import com.zenverio.smartpiano.ui.ToolbarActivity;

public class AlbumDetailActivity extends ToolbarActivity {
    private AlbumDetailFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Tablets get a white status bar with dark icons; phones draw under the system bars in
        // immersive sticky mode.
        if (DeviceUtil.isTablet()) {
            getWindow().setStatusBarColor(Color.WHITE);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        // -1 when the extra is missing; the value goes to the fragment unchanged.
        int albumId = getIntent().getIntExtra("album_id", -1);

        // Added only on first creation, because after recreation the fragment manager restores the
        // existing fragment and adding another would stack a second copy. In that case the
        // fragment field stays null.
        if (savedInstanceState == null) {
            fragment = AlbumDetailFragment.newInstance(albumId);
            FragmentTransaction transaction = this.getFragmentManager().beginTransaction();
            transaction.add(R.id.container, fragment).commit();
        }
    }

    public static void start(Context context, int albumId) {
        Intent i = new Intent(context, AlbumDetailActivity.class);
        i.putExtra("album_id", albumId);
        context.startActivity(i);
    }

    @Override
    protected int getTitleRes() {
        return R.string.album;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_album_detail;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Runs on every stop, including when another screen covers this one, not only when the
        // user leaves.
        Analytics.trackEvent("退出曲集详情页");
    }
}
