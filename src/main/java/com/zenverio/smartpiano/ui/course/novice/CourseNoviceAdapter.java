/*
 * Adapter whose rows are all CourseNoviceViewHolder items; data handling comes from
 * BaseListAdapter.
 */
package com.zenverio.smartpiano.ui.course.novice;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.zenverio.smartpiano.ui.BaseListAdapter;

public class CourseNoviceAdapter extends BaseListAdapter {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not used by the factory, so every row gets the same layout.
        return createCourseViewHolder(parent, viewType);
    }

    public CourseNoviceViewHolder createCourseViewHolder(ViewGroup parent, int viewType) {
        return CourseNoviceViewHolder.create(parent);
    }

}
