/*
 * Routes item taps on the song history list to HistoryManager.openSong, with the fragment's
 * activity.
 */
package com.zenverio.smartpiano.fragment.my.history;

import android.view.View;
import android.widget.AdapterView;

import com.zenverio.smartpiano.api.song.model.Song;
import com.zenverio.smartpiano.util.HistoryManager;
import com.zenverio.smartpiano.widget.EditableBar;

/**
 * A tap on a row of HistorySongFragment outside edit mode opens that song again.
 */
final class SongListener implements EditableBar.OnEditableItemClickListener {
    private final HistorySongFragment fragment;

    SongListener(HistorySongFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEditableItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter's item at that position is cast to Song, so the list must hold only Song
        // objects or the cast throws.
        Song item = (Song) parent.getItemAtPosition(position);
        HistoryManager.openSong(fragment.getActivity(), item);
    }
}
