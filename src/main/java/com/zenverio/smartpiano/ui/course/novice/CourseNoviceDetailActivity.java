/*
 * Opens a novice course's detail screen. start passes the course id and display name, and onCreate
 * sets the title from that name and adds a NoviceDetailFragment for the id on first creation.
 */
package com.zenverio.smartpiano.ui.course.novice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.ui.ToolbarActivity;

public class CourseNoviceDetailActivity extends ToolbarActivity {
    public static void start(Context context, int id, String title) {
        Intent intent = new Intent(context, CourseNoviceDetailActivity.class);
        intent.putExtra("course_id", id);
        intent.putExtra("course_name", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparentBackground();

        Intent intent = getIntent();
        int id = intent.getIntExtra("course_id", -1);
        String title = intent.getStringExtra("course_name");

        // Runs on every creation, including restores, so the title is always taken from the
        // intent.
        setTitleText(title);
        // After a restore the fragment manager brings back the existing fragment, so adding one
        // here would stack a duplicate.
        if (savedInstanceState == null) {
            NoviceDetailFragment fragment = NoviceDetailFragment.newInstance(id);
            getFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
        }
    }

    @Override
    protected int getTitleRes() {
        return R.string.album;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_novice_detail;
    }
}
