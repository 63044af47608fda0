/*
 * A self-inflating card for one album. Construction inflates the collection layout into this
 * LinearLayout, binds the cover, name and level views, sizes the name text by device type and
 * listens for cover taps. setAlbum fills those views and remembers the album. A later cover tap
 * logs an analytics event from that album and opens the album detail screen by id, so setAlbum has
 * to run before the cover can be tapped.
 */
package com.zenverio.smartpiano.ui.score;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.analytics.Analytics;
import com.zenverio.smartpiano.imageloader.ImageLoader;
import com.zenverio.smartpiano.util.DeviceUtil;
import com.zenverio.smartpiano.model.SongItem;
import com.zenverio.smartpiano.ui.score.album.AlbumDetailActivity;

import java.util.HashMap;

public class AlbumItemView extends LinearLayout implements View.OnClickListener {

    @BindView(R.id.iv_collection_cover)
    ImageView albumCover;
    @BindView(R.id.tv_collection_name)
    TextView albumName;
    @BindView(R.id.tv_level)
    TextView albumLevelView;

    private SongItem album;
    private int albumId;

    public AlbumItemView(Context context) {
        this(context, null);
    }

    public AlbumItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // Passing this as root attaches the layout's views under this view, and bind must come
        // after inflate so that the ids can be found.
        inflate(getContext(), R.layout.item_collection, this);
        ButterKnife.bind(this);

        // Tablets get 15sp album names and other devices get 13sp.
        albumName.setTextSize(TypedValue.COMPLEX_UNIT_SP, DeviceUtil.isTablet() ? 15 : 13);

        albumCover.setOnClickListener(this);
    }

    public void setAlbum(SongItem album) {
        albumId = album.id;
        this.album = album;

        ImageLoader.loadAlbumCover(getContext(), album.coverImageUrl, albumCover);
        albumName.setText(album.name);

        if (LevelNames.isValidLevel(album.level)) {
            // The album's level becomes the badge background's drawable level, so one background
            // can show a different look per level.
            albumLevelView.getBackground().setLevel(album.level);
            albumLevelView.setVisibility(VISIBLE);
        } else {
            albumLevelView.setVisibility(GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_collection_cover) {
            trackAlbumClick(album);
            AlbumDetailActivity.start(getContext(), albumId);
        }
    }

    private static void trackAlbumClick(SongItem album) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("曲集名称", album.name);
        properties.put("曲集难度", album.level);
        // The channel is fixed here, whereas CollectionViewHolder passes one per list type.
        properties.put("曲集渠道", "首页推荐曲集");
        Analytics.trackEventWithProperties("点击曲集", properties);
    }
}
