/*
 * Shows the songs of one novice chapter as a list of rows. setChapter turns each song into a
 * NoviceSectionItem that carries a one-based number and the chapter id, and then
 * NoviceDetailSectionViewHolder creates and binds each row.
 */
package com.zenverio.smartpiano.ui.course.novice;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.zenverio.smartpiano.model.song.CourseNoviceDetailModel;
import com.zenverio.smartpiano.model.song.SongDetail;

import java.util.ArrayList;
import java.util.List;

public class NoviceDetailAdapter extends RecyclerView.Adapter {
    /**
     * setChapter rebuilds this list on every call, and a row's position in the list is its adapter
     * position.
     */
    private List<NoviceSectionItem> mItems = new ArrayList<>();

    public void setChapter(CourseNoviceDetailModel chapter) {
        // Clearing first replaces the previous chapter instead of adding to it, so a chapter with
        // no songs leaves the list empty.
        mItems.clear();
        List<SongDetail> detailSongs = chapter.songs;
        for (int i = 0; i < detailSongs.size(); i++) {
            // i + 1 numbers the songs from one, so the song at list index 0 gets number 1.
            mItems.add(new NoviceSectionItem(detailSongs.get(i), i + 1, chapter.id));
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createSectionViewHolder(parent, viewType);
    }

    public NoviceDetailSectionViewHolder createSectionViewHolder(ViewGroup parent, int viewType) {
        return NoviceDetailSectionViewHolder.create(parent);
    }

    public void bindSection(NoviceDetailSectionViewHolder holder, int position) {
        holder.bind(mItems.get(position));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a
        // NoviceDetailSectionViewHolder.
        bindSection((NoviceDetailSectionViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }
}
