/*
 * Hosts the detail screen for one rush item: start passes the id as the rush_id extra, and
 * onCreate reads it back and hands it to a RushDetailFragment placed in the container. Window
 * styling depends on the device: phones draw under the status bar in sticky immersive mode, and
 * tablets keep a white status bar with dark icons.
 */
package com.zenverio.smartpiano.ui.score.rush;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.util.DeviceUtil;
import com.zenverio.smartpiano.ui.ToolbarActivity;

/**
 * 谱速成详情页
 */

public class RushDetailActivity extends ToolbarActivity {

    public static void start(Context context, int rushId) {
        Intent intent = new Intent(context, RushDetailActivity.class);
        intent.putExtra("rush_id", rushId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (!DeviceUtil.isTablet()) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        } else {
            getWindow().setStatusBarColor(Color.WHITE);
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // Falls back to -1 when the extra is absent, and that value is still passed on to the
        // fragment.
        int rushId = getIntent().getIntExtra("rush_id", -1);

        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .add(R.id.container, RushDetailFragment.newInstance(rushId))
                    .commit();
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_rush_detail;
    }

    @Override
    protected int getTitleRes() {
        return R.string.rush_detail_title;
    }
}
