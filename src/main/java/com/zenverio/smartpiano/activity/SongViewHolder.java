/*
 * Created through createViewHolder for each newly inflated row; getView keeps it in the view's tag
 * and calls bind for every song that row then shows.
 */
package com.zenverio.smartpiano.activity;

import android.view.View;
import android.widget.TextView;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.adapter.BaseListAdapter2;
import com.zenverio.smartpiano.api.song.model.Song;

/**
 * A song row of the album screen: its title and artist.
 */
final class SongViewHolder extends BaseListAdapter2.ItemViewHolder {
    private final TextView title;
    private final TextView artist;

    SongViewHolder(BaseListAdapter2 adapter, View view) {
        super(view);
        title = (TextView) view.findViewById(R.id.title);
        artist = (TextView) view.findViewById(R.id.artist);
    }

    @Override
    public void bind(Song song, int position) {
        title.setText(song.title);
        // A song without an artist gets empty text, so a recycled row drops the artist of the song
        // it showed before.
        artist.setText(song.artist == null ? null : song.artist.name);
    }
}
