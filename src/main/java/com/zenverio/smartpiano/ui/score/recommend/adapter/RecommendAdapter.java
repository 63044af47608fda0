/*
 * Turns recommend data into one flat RecyclerView list. Position 0 holds a banner header, followed
 * by an entrance row, then, for each section, either a title row plus a song grid or an album row.
 * Each entry is a RecommendItem whose view type picks the holder in onCreateViewHolder and the
 * bind path in onBindViewHolder. The banner list is kept apart from items.
 */
package com.zenverio.smartpiano.ui.score.recommend.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zenverio.smartpiano.model.media.Song;
import com.zenverio.smartpiano.model.recommend.RecommendAction;
import com.zenverio.smartpiano.model.recommend.RecommendList;
import com.zenverio.smartpiano.ui.score.recommend.AlbumHorizontalViewHolder;
import com.zenverio.smartpiano.ui.score.singles.SinglesGridViewHolder;
import com.zenverio.smartpiano.ui.score.singles.tablet.SinglesSongStore;
import com.zenverio.smartpiano.util.DeviceUtil;

import java.util.ArrayList;
import java.util.List;

public class RecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<RecommendAction> headerItems = new ArrayList<>();
    private List<RecommendItem> items = new ArrayList<>();
    private boolean tabletLayout = DeviceUtil.isTablet();
    private SinglesSongStore tabletSingles;
    private boolean hidden = false;

    /**
     * Appends rather than replaces; clearHeaderItems empties the list without notifying, so that
     * change shows only on the next notify.
     */
    public void setHeaderItems(List<RecommendAction> headerItems) {
        this.headerItems.addAll(headerItems);
        notifyDataSetChanged();
    }

    public void clearHeaderItems() {
        this.headerItems.clear();
    }

    /**
     * Stored only; it takes effect when the header row is next bound.
     */
    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    /**
     * buildItems adds to whatever items already holds, inserting a new entrance row at its front.
     */
    public void setSections(List<RecommendList> sections) {
        buildItems(sections);
        notifyDataSetChanged();
    }

    public void clearItems() {
        this.items.clear();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any view type other than 0 to 4.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 0:
                holder = HeaderViewHolder.create(parent);
                break;
            case 1:
                holder = AlbumHorizontalViewHolder.create(parent);
                break;
            case 2:
                holder = EntranceViewHolder.create(parent);
                break;
            case 3:
                holder = SinglesHeaderViewHolder.create(parent);
                break;
            case 4:
                holder = SinglesGridViewHolder.create(parent);
                break;
            default:
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header binds from headerItems; every other row reads items at position minus 1, and
        // type 2 falls through with nothing to bind.
        switch (getItemViewType(position)) {
            case 0:
                ((HeaderViewHolder) holder).bind(headerItems);
                updateHolderVisibility(holder);
                break;
            default:
                // Example: with items [entrance, song title, song grid, album], position 3 reads
                // items[2], the song grid, and binds its store's songs.
                RecommendItem item = items.get(position - 1);
                switch (getItemViewType(position)) {
                    case 1:
                        ((AlbumHorizontalViewHolder) holder).bind((RecommendList) item.getData());
                        break;
                    case 3:
                        ((SinglesHeaderViewHolder) holder).bind((RecommendList) item.getData());
                        break;
                    case 4:
                        ((SinglesGridViewHolder) holder).setSongs(((SinglesSongStore) item.getData()).getSongs());
                        break;
                    default:
                        break;
                }
        }
    }

    // Position 0 is the banner header; later positions map to items shifted by one.
    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : items.get(position - 1).getViewType();
    }

    @Override
    public int getItemCount() {
        // Counts the header even when it has no banners, so an empty adapter still has one row.
        return items.size() + 1;
    }

    /**
     * Example: sections [song section S, album section A] yield items [entrance, title of S, grid
     * of S, A], giving positions 0 to 4 the types 0, 2, 3, 4, 1.
     */
    private void buildItems(List<RecommendList> sections) {
        // A fresh store per song section; each SinglesListItem holds only its own section's songs.
        for (int i = 0; i < sections.size(); i++) {
            RecommendList section = sections.get(i);
            if (section.isSongType()) {
                tabletSingles = new SinglesSongStore();
                items.add(new SinglesHeaderItem(section));
                List<Song> songs = RecommendList.toSongs(section.getSongs());
                for (int j = 0; j < songs.size(); j++) {
                    Song song = songs.get(j);
                    tabletSingles.addSong(song);
                }
                items.add(new SinglesListItem(tabletSingles));
            } else {
                items.add(new AlbumSectionItem(section));
            }
        }
        // Added last but at index 0, so with items starting empty the entrance row sits directly
        // below the header.
        items.add(0, new EntranceItem());
    }

    /**
     * Sets both visibility and size, because holders are reused between binds: hidden collapses
     * the header to 0 by 0, and shown restores full width with wrapped height.
     */
    private void updateHolderVisibility(RecyclerView.ViewHolder holder) {
        if (hidden) {
            holder.itemView.setVisibility(View.GONE);
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
        } else {
            holder.itemView.setVisibility(View.VISIBLE);
            holder.itemView.setLayoutParams(
                    new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            );
        }
    }
}
