/*
 * Displays one rush entry in the list and opens its detail screen when tapped. bind stores the
 * Song, loads its cover, and shows its name and level badge. onClick logs an analytics event for
 * that song and starts RushDetailActivity with its songId as the rush id.
 */
package com.zenverio.smartpiano.ui.score.rush;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import java.util.HashMap;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.analytics.Analytics;
import com.zenverio.smartpiano.imageloader.ImageLoader;
import com.zenverio.smartpiano.model.media.Song;
import com.zenverio.smartpiano.ui.BaseViewHolder;
import com.zenverio.smartpiano.ui.score.LevelNames;

/**
 * 速成列表项
 */
public class RushItemViewHolder extends BaseViewHolder<Song> implements View.OnClickListener {

    @BindView(R.id.iv_collection_cover) ImageView singlesCover;
    @BindView(R.id.tv_collection_name) TextView singlesName;
    @BindView(R.id.tv_level) TextView levelView;

    /**
     * Set by bind and read by onClick for the analytics properties and the detail id.
     */
    private Song item;

    @Override
    public void bind(Song item) {
        this.item = item;
        ImageLoader.loadAlbumCover(itemView.getContext(), item.imageUrl, singlesCover);
        singlesName.setText(item.name);
        // Same badge rule as the detail screen: a valid level sets the background drawable's
        // level, and any other value hides the badge.
        if (LevelNames.isValidLevel(item.level)) {
            levelView.getBackground().setLevel(item.level);
            levelView.setVisibility(View.VISIBLE);
        } else {
            levelView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        trackEvent("发现-速成-点击速成", item);
        RushDetailActivity.start(itemView.getContext(), item.songId);
    }

    private static void trackEvent(String event, Song song) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("速成名称", song.getName());
        properties.put("速成难度", song.level);
        Analytics.trackEventWithProperties(event, properties);
    }

    protected RushItemViewHolder() {
        super(null);
    }
}
