/*
 * Gives SearchableFragment a song search request for the first PAGE_SIZE songs, and rows titled by
 * the song title with the artist's name below.
 */
package com.zenverio.smartpiano.fragment;

import com.zenverio.smartpiano.api.RestCallback;
import com.zenverio.smartpiano.api.RestClient;
import com.zenverio.smartpiano.api.song.model.Song;
import com.zenverio.smartpiano.api.song.model.SongListModel;

/**
 * Search results among songs.
 */
public class SongFragment extends SearchableFragment<Song> {

    @Override
    protected void load(String keyword) {
        // Only page 1 is ever requested.
        RestClient.getClient().getSearchService().requestSearchSongs(keyword, 1, PAGE_SIZE, new RestCallback<SongListModel>() {
            @Override
            public void onSuccess(SongListModel data) {
                // The captured keyword lets showResults drop replies to an older search; a missing
                // wrapper shows no songs.
                showResults(keyword, data.wrapper == null ? null : data.wrapper.list);
            }

            @Override
            public void onFailure(int errCode) {
            }
        });
    }

    @Override
    protected String titleOf(Song item) {
        return item.title;
    }

    @Override
    protected String subtitleOf(Song item) {
        // A song without an artist gets a null subtitle, so the second line shows empty.
        return item.artist == null ? null : item.artist.name;
    }
}
