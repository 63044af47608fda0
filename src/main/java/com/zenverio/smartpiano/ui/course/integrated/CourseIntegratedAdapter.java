/*
 * Supplies the view holders for a RecyclerView list built on BaseListAdapter; every row, whatever
 * its view type, is a CollectionViewHolder.
 */
package com.zenverio.smartpiano.ui.course.integrated;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.zenverio.smartpiano.ui.BaseListAdapter;
import com.zenverio.smartpiano.ui.score.CollectionViewHolder;

public class CourseIntegratedAdapter extends BaseListAdapter {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is passed on but the factory below ignores it, so all rows share one holder
        // layout.
        return createCollectionViewHolder(parent, viewType);
    }

    public CollectionViewHolder createCollectionViewHolder(ViewGroup parent, int viewType) {
        return CollectionViewHolder.create(parent, 1);
    }
}
