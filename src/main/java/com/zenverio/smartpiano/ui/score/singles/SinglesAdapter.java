/*
 * Shows an appendable list of songs as numbered rows. Every row is a SinglesViewHolder with the
 * kara menu hidden.
 */
package com.zenverio.smartpiano.ui.score.singles;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.zenverio.smartpiano.model.media.Song;

import java.util.ArrayList;
import java.util.List;

public class SinglesAdapter extends RecyclerView.Adapter {
    /**
     * The adapter's own list; addSongs copies the elements in.
     */
    private List<Song> songs = new ArrayList<>();

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates SinglesViewHolder.
        bindSinglesViewHolder((SinglesViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createSinglesViewHolder(parent, viewType);
    }

    /**
     * Appends to the current songs without removing any, then refreshes the whole list. A null
     * list throws.
     */
    public void addSongs(List<Song> songs) {
        for (int i = 0; i < songs.size(); i++) {
            this.songs.add(songs.get(i));
        }
        notifyDataSetChanged();
    }

    /**
     * Only empties the list: notifyDataSetChanged is not called here.
     */
    public void clear() {
        this.songs.clear();
    }

    public SinglesViewHolder createSinglesViewHolder(ViewGroup parent, int viewType) {
        // true hides the kara menu, so tapping the row opens the score.
        return SinglesViewHolder.create(parent, true);
    }

    public void bindSinglesViewHolder(SinglesViewHolder holder, int position) {
        Song song = songs.get(position);
        // The position is passed on so the row can show it as a 1-based number.
        holder.bindWithPosition(song, position);
    }

    @Override
    public int getItemCount() {
        return songs.size();
    }
}
