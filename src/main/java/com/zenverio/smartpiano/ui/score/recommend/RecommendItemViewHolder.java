/*
 * Shows one song collection as a cover, a name and an optional level badge, and opens its detail
 * screen when the cover is tapped. bind stores the item and its id for onClick, which reports an
 * analytics event with the item's name, level and a fixed channel label before starting
 * AlbumDetailActivity.
 */
package com.zenverio.smartpiano.ui.score.recommend;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.imageloader.ImageLoader;
import com.zenverio.smartpiano.model.SongItem;
import com.zenverio.smartpiano.ui.BaseViewHolder;
import com.zenverio.smartpiano.ui.score.LevelNames;
import com.zenverio.smartpiano.ui.score.album.AlbumDetailActivity;
import com.zenverio.smartpiano.analytics.Analytics;

import java.util.HashMap;
import java.util.Map;

public class RecommendItemViewHolder extends BaseViewHolder<SongItem> implements View.OnClickListener {

    @BindView(R.id.iv_collection_cover)
    ImageView collectionCover;

    @BindView(R.id.tv_collection_name)
    TextView collectionName;

    @BindView(R.id.tv_level)
    TextView collectionLevelView;

    /**
     * Copied from the item in bind and passed to AlbumDetailActivity; it stays zero until the
     * first bind.
     */
    private int itemId;

    private SongItem item;

    public static RecommendItemViewHolder create(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View layoutView = inflater.inflate(R.layout.item_collection, parent, false);
        return new RecommendItemViewHolder(layoutView);
    }

    @Override
    public void bind(SongItem item) {
        itemId = item.id;
        this.item = item;
        ImageLoader.loadAlbumCover(
                itemView.getContext(), item.coverImageUrl, collectionCover);
        collectionName.setText(item.name);
        // A level that LevelNames rejects hides the badge with GONE so it takes no space; a valid
        // level selects the matching state of the background drawable through setLevel.
        if (LevelNames.isValidLevel(item.level)) {
            collectionLevelView.getBackground().setLevel(item.level);
            collectionLevelView.setVisibility(View.VISIBLE);
        } else {
            collectionLevelView.setVisibility(View.GONE);
        }
    }

    private RecommendItemViewHolder(View layoutView) {
        super(layoutView);
        // The click listener is set once here, and onClick reads whichever item was bound last, so
        // a recycled holder needs no rewiring.
        collectionCover.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_collection_cover:
                reportCollectionClick(item, "发现-推荐-点击曲集");
                AlbumDetailActivity.start(itemView.getContext(), itemId);
                break;
        }
    }

    /**
     * The event's properties are the collection's name, its level and the channel passed in, with
     * a fresh map built for each click.
     */
    private static void reportCollectionClick(SongItem item, String channel) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("曲集名称", item.name);
        properties.put("曲集难度", item.level);
        properties.put("曲集渠道", channel);
        Analytics.trackEventWithProperties("点击曲集", properties);
    }
}
