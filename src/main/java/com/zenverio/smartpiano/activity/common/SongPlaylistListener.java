package com.zenverio.smartpiano.activity.common;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.zenverio.smartpiano.activity.LoadingSongActivity;
import com.zenverio.smartpiano.api.song.model.Song;
import com.zenverio.smartpiano.widget.PlaylistView;

import java.util.List;

/**
 * "Play all" in the song history popup: the first song opens in play-list mode and the score
 * screen goes on through the rest of the list.
 */
final class SongPlaylistListener implements PlaylistView.OnPlaylistClickListener {
    private final AbstractMainActivity.SongHistoryPopup popup;

    SongPlaylistListener(AbstractMainActivity.SongHistoryPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onPlaylistClick(List<Song> songs) {
        Context context = popup.getContentView().getContext();
        Intent intent = new Intent(context, LoadingSongActivity.class);
        intent.putExtra("song", songs.get(0));
        intent.putExtra("playListMode", true);
        intent.putExtra(context.getPackageName().concat(".playSongs"), songs.toArray(new Parcelable[songs.size()]));
        context.startActivity(intent);
        popup.dismiss();
    }
}
