/*
 * A list row whose item view is itself a vertical grid RecyclerView, built in code, with its own
 * cover adapter. setSongs replaces the grid's contents. The nested adapter makes one
 * SingleCoverItemViewHolder card per song.
 */
package com.zenverio.smartpiano.ui.score.singles;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.util.DeviceUtil;
import com.zenverio.smartpiano.model.media.Song;
import com.zenverio.smartpiano.ui.widget.GridSpacingDecoration;

import java.util.ArrayList;
import java.util.List;

public class SinglesGridViewHolder extends RecyclerView.ViewHolder {
    private SingleCoverAdapter adapter;

    public void setSongs(List<Song> songs) {
        // Replaces every card. The songs are copied into the nested adapter's own list.
        adapter.replaceSongs(songs);
    }

    public static SinglesGridViewHolder create(ViewGroup parent) {
        // No layout is inflated: the RecyclerView itself is the holder's item view.
        RecyclerView recyclerView = new RecyclerView(parent.getContext());
        return new SinglesGridViewHolder(recyclerView);
    }

    private SinglesGridViewHolder(View view) {
        super(view);

        ButterKnife.bind(this, view);

        Context context = view.getContext();
        // The cast holds because create passes a RecyclerView.
        RecyclerView recyclerView = (RecyclerView) view;
        // Full width, with the height following the grid's content, so the grid sits in the outer
        // list at its natural height.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        recyclerView.setLayoutParams(params);
        recyclerView.setBackgroundColor(context.getResources().getColor(R.color.bg_normal_activity));
        // OVER_SCROLL_NEVER hides the overscroll glow inside the nested grid.
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // Tablets get 4 columns, other devices 2. For example, 5 songs on a phone make 3 rows of
        // 2, 2 and 1.
        int columnNum = DeviceUtil.isTablet() ? 4 : 2;
        recyclerView.setLayoutManager(new GridLayoutManager(context, columnNum, GridLayoutManager.VERTICAL, false));
        // The same dimension is used for both spacing values of the decoration.
        recyclerView.addItemDecoration(new GridSpacingDecoration(
                context,
                R.dimen.singles_cover_space_inside,
                R.dimen.singles_cover_space_inside));


        adapter = new SingleCoverAdapter();
        recyclerView.setAdapter(adapter);
    }

    /**
     * Holds the grid's songs. Each cell binds one song to a cover card.
     */
    private static class SingleCoverAdapter extends RecyclerView.Adapter {
        private List<Song> songs = new ArrayList<>();

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because createItemViewHolder only returns SingleCoverItemViewHolder.
            bindItemViewHolder((SingleCoverItemViewHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemViewHolder(parent, viewType);
        }

        void replaceSongs(List<Song> songs) {
            // The list is cleared before copying, so no songs from an earlier call remain.
            this.songs.clear();
            this.songs.addAll(songs);
            notifyDataSetChanged();
        }

        public SingleCoverItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
            return SingleCoverItemViewHolder.create(parent);
        }

        public void bindItemViewHolder(SingleCoverItemViewHolder holder, int position) {
            Song song = songs.get(position);
            holder.bind(song);
        }

        @Override
        public int getItemCount() {
            return songs.size();
        }
    }
}
