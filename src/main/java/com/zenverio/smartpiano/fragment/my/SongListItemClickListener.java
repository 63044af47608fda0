/*
 * Passes the tapped song on the favourites page to SongNavigator.openSong, together with the
 * page's activity.
 */
package com.zenverio.smartpiano.fragment.my;

import android.view.View;
import android.widget.AdapterView;

import com.zenverio.smartpiano.api.song.model.Song;
import com.zenverio.smartpiano.util.SongNavigator;

/**
 * A tap on a collected song opens it.
 */
final class SongListItemClickListener implements AdapterView.OnItemClickListener {
    private final CollectionsFragment.SongFragment fragment;

    SongListItemClickListener(CollectionsFragment.SongFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Favourites open songs through SongNavigator, while the song history list goes through
        // HistoryManager.openSong.
        SongNavigator.openSong(fragment.getActivity(), (Song) parent.getItemAtPosition(position));
    }
}
