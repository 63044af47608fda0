/*
 * Opens the course info screen for the tapped row of the course favourites page, passing the row's
 * Course under the key "course".
 */
package com.zenverio.smartpiano.fragment.my;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zenverio.smartpiano.activity.CourseInfoActivity;
import com.zenverio.smartpiano.api.course.model.Course;

/**
 * A tap on a collected course opens its lessons.
 */
final class CourseItemClickListener implements AdapterView.OnItemClickListener {
    private final CollectionsFragment.CourseFragment fragment;

    CourseItemClickListener(CollectionsFragment.CourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(fragment.getActivity(), CourseInfoActivity.class);
        // The adapter's item is cast to Course, so a list holding anything else throws
        // ClassCastException here.
        intent.putExtra("course", (Course) parent.getItemAtPosition(position));
        fragment.startActivity(intent);
    }
}
