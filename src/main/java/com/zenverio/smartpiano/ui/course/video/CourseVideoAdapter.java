/*
 * Supplies the view holders for the course-video list: every row, whatever its view type, is built
 * by CourseVideoViewHolder.create from the parent's context.
 */
package com.zenverio.smartpiano.ui.course.video;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.zenverio.smartpiano.ui.BaseListAdapter;

public class CourseVideoAdapter extends BaseListAdapter {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is passed on but never used, so the list has only one kind of row.
        return createVideoViewHolder(parent, viewType);
    }

    /**
     * This is a public hook that returns the concrete holder type, so callers get
     * CourseVideoViewHolder rather than the generic RecyclerView.ViewHolder.
     */
    public CourseVideoViewHolder createVideoViewHolder(ViewGroup parent, int viewType) {
        return CourseVideoViewHolder.create(parent);
    }
}
