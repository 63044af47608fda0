/*
 * Starts CourseInfoActivity for a tapped adult single, passing the Course as the "course" extra;
 * the type check lets rows that are not courses pass without effect.
 */
package com.zenverio.smartpiano.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zenverio.smartpiano.activity.CourseInfoActivity;
import com.zenverio.smartpiano.api.course.model.Course;

/**
 * A tap on an adult single opens its lessons; taps on the filter header are ignored.
 */
final class SongItemClickListener implements AdapterView.OnItemClickListener {
    private final AdultSingleFragment fragment;

    SongItemClickListener(AdultSingleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        // Any item that is not a Course, null included, is ignored.
        if (item instanceof Course) {
            Intent intent = new Intent(fragment.getActivity(), CourseInfoActivity.class);
            intent.putExtra("course", (Course) item);
            fragment.startActivity(intent);
        }
    }
}
