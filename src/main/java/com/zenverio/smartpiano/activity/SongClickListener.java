package com.zenverio.smartpiano.activity;

import android.content.Intent;

import com.zenverio.smartpiano.api.song.model.Song;
import com.zenverio.smartpiano.fragment.SearchableFragment;

/**
 * A found song opens in the score screen, through its loading screen (request code 2).
 */
final class SongClickListener implements SearchableFragment.OnResultClickListener<Song> {
    private final SearchActivity activity;

    SongClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResultClick(Song song) {
        Intent intent = new Intent(activity, LoadingSongActivity.class);
        intent.putExtra("song", song);
        activity.startActivityForResult(intent, 2);
    }
}
