/*
 * Holds a growing list of songs for SimpleSinglesViewHolder rows. addSingles appends and redraws
 * everything, clear empties the list, and each row is created with the expandWidth flag current at
 * that moment.
 */
package com.zenverio.smartpiano.ui.search;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.zenverio.smartpiano.model.media.Song;

import java.util.ArrayList;
import java.util.List;

public class SinglesAdapter extends RecyclerView.Adapter {
    private List<Song> singles = new ArrayList<>();
    /**
     * Read only when a holder is created, so holders built before a change keep the old value.
     */
    private boolean expandWidth;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindSingles((SimpleSinglesViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createSinglesHolder(parent, viewType);
    }

    public void addSingles(List<Song> songs, boolean expandWidth) {
        this.expandWidth = expandWidth;
        for (int i = 0; i < songs.size(); i++) {
            singles.add(songs.get(i));
        }
        // The whole list is redrawn, not just the appended range.
        notifyDataSetChanged();
    }

    /**
     * Empties the list and notifies the view.
     */
    public void clear() {
        singles.clear();
        notifyDataSetChanged();
    }

    /**
     * viewType is ignored; every row uses the same holder.
     */
    public SimpleSinglesViewHolder createSinglesHolder(ViewGroup parent, int viewType) {
        return SimpleSinglesViewHolder.create(parent, expandWidth);
    }

    public void bindSingles(SimpleSinglesViewHolder holder, int position) {
        holder.bind(singles.get(position));
    }

    @Override
    public int getItemCount() {
        return singles.size();
    }
}
