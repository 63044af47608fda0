/*
 * A list row for one album whose tap behaviour depends on the list type given to create. create
 * inflates the collection layout and builds the holder, which listens for taps on the cover. bind
 * shows the album's cover, name and optional level badge and keeps the album for the tap. On a
 * cover tap, type 0 logs the click and opens the album detail screen, type 1 logs it and opens the
 * integrated course screen, and any other type does nothing.
 */
package com.zenverio.smartpiano.ui.score;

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
import com.zenverio.smartpiano.ui.score.album.AlbumDetailActivity;

import java.util.HashMap;

public class CollectionViewHolder extends BaseViewHolder<SongItem> implements View.OnClickListener {

    @BindView(R.id.iv_collection_cover)
    ImageView collectionCover;
    @BindView(R.id.tv_collection_name)
    TextView collectionName;
    @BindView(R.id.tv_level)
    TextView collectionLevelView;

    private int listType;
    private SongItem album;
    private int albumId;

    public static CollectionViewHolder create(ViewGroup parent, int type) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_collection, parent, false);
        return new CollectionViewHolder(itemView, type);
    }

    @Override
    public void bind(SongItem album) {
        // The id is copied on every bind so that, as the holder is reused, a tap always opens the
        // most recently bound album.
        albumId = album.id;
        this.album = album;
        ImageLoader.loadAlbumCover(itemView.getContext(), album.coverImageUrl, collectionCover);
        collectionName.setText(album.name);

        if (LevelNames.isValidLevel(album.level)) {
            collectionLevelView.getBackground().setLevel(album.level);
            collectionLevelView.setVisibility(View.VISIBLE);
        } else {
            collectionLevelView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_collection_cover) {
            switch (listType) {
                case 0:
                    trackClick(album, "更多曲集");
                    AlbumDetailActivity.start(itemView.getContext(), albumId);
                    break;
                case 1:
                    trackClick(album, "综合课堂");
                    CourseIntegratedDetailActivity.start(itemView.getContext(), albumId);
                    break;
            }
        }
    }

    private CollectionViewHolder(View itemView, int type) {
        super(itemView);
        this.listType = type;

        // A bound field is read right after super(itemView), so the base constructor must already
        // have bound the views.
        collectionCover.setOnClickListener(this);
    }

    private static void trackClick(SongItem album, String channel) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("曲集名称", album.name);
        properties.put("曲集难度", album.level);
        properties.put("曲集渠道", channel);
        Analytics.trackEventWithProperties("点击曲集", properties);
    }
}
