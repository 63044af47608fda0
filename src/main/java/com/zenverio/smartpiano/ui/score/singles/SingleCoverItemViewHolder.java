/*
 * A grid card for one song: it loads the cover image, shows the name and artist, and shows a level
 * tag only for valid levels. Tapping the card records an analytics event with the song's name,
 * artist and level. It then opens the loading screen with mode 1 and the song wrapped in PlayData.
 */
package com.zenverio.smartpiano.ui.score.singles;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.imageloader.ImageLoader;
import com.zenverio.smartpiano.model.media.Song;
import com.zenverio.smartpiano.ui.BaseViewHolder;
import com.zenverio.smartpiano.ui.common.LoadingActivity;
import com.zenverio.smartpiano.ui.common.PlayData;
import com.zenverio.smartpiano.ui.score.LevelNames;
import com.zenverio.smartpiano.analytics.Analytics;

import java.util.HashMap;

public class SingleCoverItemViewHolder extends BaseViewHolder<Song> implements View.OnClickListener {
    @BindView(R.id.iv_collection_cover)
    ImageView singlesCover;

    @BindView(R.id.tv_single_name)
    TextView singleName;

    @BindView(R.id.tv_single_artist)
    TextView singleArtist;

    @BindView(R.id.tv_level)
    TextView levelView;

    /**
     * The song from the last bind; the click handler reads it.
     */
    private Song song;

    public static SingleCoverItemViewHolder create(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_with_cover, parent, false);
        return new SingleCoverItemViewHolder(view);
    }

    @Override
    public void bind(Song song) {
        this.song = song;

        // The cover is loaded from song.coverImageUrl into the bound ImageView.
        ImageLoader.loadAlbumCover(itemView.getContext(), song.coverImageUrl, singlesCover);
        singleName.setText(song.name);
        singleArtist.setText(song.artist.name);
        // Holders are reused, so visibility is set in both branches to clear the state left by the
        // previous song.
        if (LevelNames.isValidLevel(song.level)) {
            // The background drawable's level is set to song.level, so the drawable can change
            // with the level.
            levelView.getBackground().setLevel(song.level);
            levelView.setVisibility(View.VISIBLE);
        } else {
            levelView.setVisibility(View.GONE);
        }
    }

    private SingleCoverItemViewHolder(View view) {
        super(view);

        // The whole card is the click target.
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The event is named by the mode string passed in, here the score mode.
        logEvent("曲谱", song);
        LoadingActivity.start(itemView.getContext(),
                1,
                new PlayData(song));
    }

    /**
     * Puts the song's name, artist and level into a property map and sends them under the given
     * event name.
     */
    private static void logEvent(String modeName, Song song) {
        HashMap<String, Object> props = new HashMap<>();
        props.put("单曲名称", song.name);
        props.put("单曲艺术家", song.artist);
        props.put("单曲难度", song.level);
        Analytics.trackEventWithProperties(modeName, props);
    }
}
