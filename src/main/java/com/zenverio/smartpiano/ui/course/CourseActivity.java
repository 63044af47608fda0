/*
 * Hosts the course screen: a toolbar activity whose layout and title come from the two resource
 * getters, and whose container holds one CourseFragment.
 */
package com.zenverio.smartpiano.ui.course;

import android.os.Bundle;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.ui.ToolbarActivity;

public class CourseActivity extends ToolbarActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Adds the fragment only on a fresh start; after recreation the fragment manager restores
        // the earlier fragment, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            CourseFragment courseFragment = CourseFragment.newInstance();
            getFragmentManager().beginTransaction().add(R.id.container, courseFragment).commit();
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_course_video;
    }

    @Override
    protected int getTitleRes() {
        return R.string.course_video_title;
    }
}
