/*
 * A list row for one song whose layout and tap action are chosen by the type passed to create.
 * Types 2 and 4 use the rush item layout, and every other type uses the collection layout. bind
 * fills the cover, name and level badge and keeps the song. A tap anywhere on the row logs an
 * analytics event. For type 2 it then opens the loading screen with the song's play data, for type
 * 4 it opens the rush detail screen by song id, and other types do nothing.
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
import com.zenverio.smartpiano.model.media.Song;
import com.zenverio.smartpiano.ui.BaseViewHolder;
import com.zenverio.smartpiano.ui.common.LoadingActivity;
import com.zenverio.smartpiano.ui.common.PlayData;
import com.zenverio.smartpiano.ui.score.rush.RushDetailActivity;

import java.util.HashMap;

public class PictureSinglesViewHolder extends BaseViewHolder<Song> implements View.OnClickListener {

    @BindView(R.id.iv_collection_cover)
    ImageView singlesCover;
    @BindView(R.id.tv_collection_name)
    TextView singlesName;
    @BindView(R.id.tv_level)
    TextView levelView;

    private int type;
    private Song single;

    public static PictureSinglesViewHolder create(ViewGroup parent, int type) {
        View itemView;
        // Both layouts must contain the three ids the binding looks up, because the same holder
        // fields serve either layout.
        switch (type) {
            case 2:
                itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_rush, parent, false);
                break;
            case 4:
                itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_rush, parent, false);
                break;
            default:
                itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_collection, parent, false);
        }
        return new PictureSinglesViewHolder(itemView, type);
    }

    @Override
    public void bind(Song single) {
        this.single = single;
        ImageLoader.loadAlbumCover(itemView.getContext(), single.imageUrl, singlesCover);
        singlesName.setText(single.name);

        if (LevelNames.isValidLevel(single.level)) {
            levelView.getBackground().setLevel(single.level);
            levelView.setVisibility(View.VISIBLE);
        } else {
            levelView.setVisibility(View.GONE);
        }
    }

    /**
     * Private so that rows are built only through create, which pairs the layout with the type.
     */
    private PictureSinglesViewHolder(View itemView, int type) {
        super(itemView);
        this.type = type;

        // The whole row is clickable here, unlike CollectionViewHolder, which listens on the cover
        // only.
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 2:
                trackClick("曲库-游戏-点击单曲", single);
                LoadingActivity.start(itemView.getContext(), 0,
                        new PlayData(single));
                break;
            case 4:
                trackClick("曲库-速成-点击单曲", single);
                RushDetailActivity.start(itemView.getContext(), single.songId);
                break;
            // Taps on rows of any other type, such as those using the collection layout, are
            // ignored.
            default:
                break;
        }
    }

    private static void trackClick(String name, Song single) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("单曲名称", single.getName());
        properties.put("单曲难度", single.level);
        Analytics.trackEventWithProperties(name, properties);
    }
}
