/*
 * Maps a child tap in the fragment's expandable list to its course through the adapter, then
 * starts the course info screen with that course.
 */
package com.zenverio.smartpiano.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.zenverio.smartpiano.activity.CourseInfoActivity;
import com.zenverio.smartpiano.api.course.model.Course;

/**
 * A tap on a course of a series opens its lessons.
 */
final class ChildSeriesClickListener implements ExpandableListView.OnChildClickListener {
    private final ChildSeriesFragment fragment;

    ChildSeriesClickListener(ChildSeriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        Course course = (Course) fragment.adapter.getChild(groupPosition, childPosition);
        // Returning false for a missing course leaves the click unhandled, so the list's default
        // handling applies.
        if (course == null) {
            return false;
        }
        Intent intent = new Intent(fragment.getActivity(), CourseInfoActivity.class);
        // The course is passed under the key "course", and the opened screen has to read it under
        // that same key.
        intent.putExtra("course", course);
        fragment.startActivity(intent);
        // True marks the click as consumed.
        return true;
    }
}
