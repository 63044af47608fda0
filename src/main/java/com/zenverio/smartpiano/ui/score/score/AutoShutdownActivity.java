/*
 * Lets the user pick an auto shutdown setting of never, half an hour or one hour on a landscape
 * screen. start stores the calling drawer view in a static field and passes the current choice as
 * an intent extra, and onCreate shows the check mark for that choice. A tap on any row sends the
 * new choice to MidiDeviceManager, updates the drawer view if one is set, and closes the screen.
 */
package com.zenverio.smartpiano.ui.score.score;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.zenverio.smartpiano.MidiDeviceManager;
import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.ui.ToolbarActivity;

import java.util.List;

public class AutoShutdownActivity extends ToolbarActivity {

    @BindViews({R.id.iv_shutdown_never, R.id.iv_shutdown_half, R.id.iv_shutdown_one})
    List<ImageView> shutdownViews;
    @BindView(R.id.ll_shutdown_never)
    LinearLayout llShutdownNever;
    @BindView(R.id.ll_shutdown_half)
    LinearLayout llShutdownHalfHour;
    @BindView(R.id.ll_shutdown_one)
    LinearLayout llShutdownOneHour;

    /**
     * Holds the choice index shared by the three rows: 0 for never, 1 for half hour and 2 for one
     * hour, matching the order of shutdownViews.
     */
    private int shutdownType;

    /**
     * Set by start() and read in onViewClicked. Opening this screen any other way, or Android
     * bringing it back after the process ended, leaves it null (then only the piano is told) or
     * pointing to an earlier caller's view.
     */
    private static SettingDrawerView settingDrawerView;


    public static void start(SettingDrawerView view, int type) {
        settingDrawerView = view;
        Intent intent = new Intent(view.getContext(), AutoShutdownActivity.class);
        intent.putExtra("type", type);
        view.getContext().startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        // The extra must be 0, 1 or 2 because it indexes shutdownViews directly; a missing extra
        // selects never.
        int selectedType = getIntent().getIntExtra("type", 0);
        shutdownViews.get(selectedType).setVisibility(View.VISIBLE);
    }

    @Override
    protected int getTitleRes() {
        return R.string.auto_shut_down;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_auto_shutdown;

    }


    @OnClick({R.id.ll_shutdown_never, R.id.ll_shutdown_half, R.id.ll_shutdown_one})
    public void onViewClicked(View view) {
        // All marks are hidden first, so exactly one is visible after the switch.
        for (int i = 0; i < shutdownViews.size(); i++) {
            shutdownViews.get(i).setVisibility(View.GONE);
        }
        switch (view.getId()) {
            case R.id.ll_shutdown_never:
                shutdownViews.get(0).setVisibility(View.VISIBLE);
                shutdownType = 0;
                break;
            case R.id.ll_shutdown_half:
                shutdownViews.get(1).setVisibility(View.VISIBLE);
                shutdownType = 1;
                break;
            case R.id.ll_shutdown_one:
                shutdownViews.get(2).setVisibility(View.VISIBLE);
                shutdownType = 2;
                break;
        }
        // The piano is told before the drawer view and finish() follows, so each tap both applies
        // the choice and closes the screen.
        MidiDeviceManager.setAutoShutdownTime2(shutdownType);
        if (settingDrawerView != null) {
            settingDrawerView.setShutdownTime(shutdownType);
        }
        finish();
    }
}
