/*
 * Lists Song items held in BaseListAdapter's items. The expanded flag last set by addSongs is
 * passed to each new CourseSinglesViewHolder.
 */
package com.zenverio.smartpiano.ui.course.singles;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.zenverio.smartpiano.model.media.Song;
import com.zenverio.smartpiano.ui.BaseListAdapter;

import java.util.List;

public class CourseSinglesAdapter extends BaseListAdapter {
    private boolean expanded;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createSinglesViewHolder(parent, viewType);
    }

    public CourseSinglesViewHolder createSinglesViewHolder(ViewGroup parent, int viewType) {
        return CourseSinglesViewHolder.create(parent, expanded);
    }

    public void addSongs(List<Song> songs, boolean expand) {
        // This only adds songs; removing old ones is the caller's job.
        items.addAll(songs);
        // The flag only reaches holders created after this call, because holders already built
        // keep the value they were created with.
        expanded = expand;
        notifyDataSetChanged();
    }
}
