package com.zenverio.smartpiano.activity.common;

import android.widget.TextView;

import com.zenverio.smartpiano.api.song.model.Song;
import com.zenverio.smartpiano.widget.AbstractShowHistoryView;

/**
 * Rows of the song history popup: the song's title and, below it, its artist.
 */
final class SongHistoryAdapter extends AbstractShowHistoryView<Song>.HistoryAdapter {

    SongHistoryAdapter(AbstractMainActivity.SongHistoryPopup popup) {
        popup.super();
    }

    @Override
    protected void bindChild(Song item, TextView title, TextView artist) {
        title.setText(item.title);
        artist.setText(item.artist == null ? null : item.artist.name);
    }
}
