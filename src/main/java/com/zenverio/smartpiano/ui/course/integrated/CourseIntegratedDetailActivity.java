/*
 * Hosts the course detail fragment in a toolbar screen. start packs the course id into the intent.
 * onCreate styles the status bar for tablet or phone, then either reuses the fragment restored in
 * R.id.container or creates one from that id. The title and layout come from the two resource
 * getters.
 */
package com.zenverio.smartpiano.ui.course.integrated;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.util.DeviceUtil;
import com.zenverio.smartpiano.ui.ToolbarActivity;

public class CourseIntegratedDetailActivity extends ToolbarActivity {

    public static void start(Context context, int id) {
        Intent intent = new Intent(context, CourseIntegratedDetailActivity.class);
        // The key must match the one read in onCreate.
        intent.putExtra("course_id", id);
        context.startActivity(intent);
    }

    private CourseIntegratedDetailFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 状态栏
        if (DeviceUtil.isTablet()) {
            getWindow().setStatusBarColor(Color.WHITE);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            // On phones, LAYOUT_FULLSCREEN lets the content draw behind the status bar.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        // After a restore the fragment manager has already re-added the fragment, and returning
        // here keeps a second copy from being stacked in the container; if none is found, a fresh
        // one is created below.
        if (savedInstanceState != null) {
            fragment = (CourseIntegratedDetailFragment) getFragmentManager().findFragmentById(R.id.container);
            if (fragment != null) {
                return;
            }
        }

        Intent intent = getIntent();
        // -1 is passed on when the extra is missing.
        int id = intent.getIntExtra("course_id", -1);
        fragment = CourseIntegratedDetailFragment.newInstance(id);

        getFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
    }

    @Override
    protected int getTitleRes() {
        return R.string.album;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_course_integrated_detail;
    }
}
