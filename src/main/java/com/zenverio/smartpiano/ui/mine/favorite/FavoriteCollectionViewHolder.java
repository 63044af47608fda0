/*
 * Displays one favorite collection row with a cover, a name and an optional level badge, and opens
 * a detail screen when the row is tapped. bind copies the item's type and id into fields, so the
 * click listener registered in the constructor can route later without looking the item up again.
 * The level badge shows only for levels that LevelNames accepts, and the level also sets the badge
 * background's drawable level. Album taps are sent to analytics before navigating.
 */
package com.zenverio.smartpiano.ui.mine.favorite;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.analytics.Analytics;
import com.zenverio.smartpiano.imageloader.ImageLoader;
import com.zenverio.smartpiano.model.SongItem;
import com.zenverio.smartpiano.ui.BaseViewHolder;
import com.zenverio.smartpiano.ui.course.integrated.CourseIntegratedDetailActivity;
import com.zenverio.smartpiano.ui.score.LevelNames;
import com.zenverio.smartpiano.ui.score.album.AlbumDetailActivity;

import java.util.HashMap;

public class FavoriteCollectionViewHolder extends BaseViewHolder<SongItem> implements View.OnClickListener{
    @BindView(R.id.iv_collection_cover) ImageView coverImg;
    @BindView(R.id.tv_name) TextView nameTextView;
    @BindView(R.id.tv_level) TextView levelView;
    private int type;
    private int itemId;
    private SongItem item;

    public static FavoriteCollectionViewHolder create(ViewGroup parent) {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_favorite_collection, parent, false);
        return new FavoriteCollectionViewHolder(v);
    }

    @Override
    protected void bind(SongItem item) {
        this.type = item.type;
        this.itemId = item.id;
        this.item = item;
        ImageLoader.loadAlbumCover(itemView.getContext(), item.coverImageUrl, coverImg);
        nameTextView.setText(item.name);
        if (LevelNames.isValidLevel(item.level)) {
            // setLevel changes the badge's look only if its background drawable reacts to levels.
            levelView.getBackground().setLevel(item.level);
            levelView.setVisibility(View.VISIBLE);
        } else levelView.setVisibility(View.GONE);
    }

    private FavoriteCollectionViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Before any bind, type is 0 and falls to default, so a tap does nothing.
        switch (type){
            // album
            case 2:
                trackClick(item);
                AlbumDetailActivity.start(itemView.getContext(), itemId);
                break;
            // integrated course
            case 3:
                CourseIntegratedDetailActivity.start(itemView.getContext(), itemId);
                break;
            default:
                break;
        }
    }

    /**
     * Sends the collection's name and level as event properties under a fixed event name.
     */
    private static void trackClick(SongItem item) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("曲集名称", item.name);
        map.put("曲集难度", item.level);
        Analytics.trackEventWithProperties("点击曲集", map);
    }
}
