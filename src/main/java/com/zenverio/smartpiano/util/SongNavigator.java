/*
 * Opens a song by handing it and the context to HistoryManager.openSong.
 */
package com.zenverio.smartpiano.util;

import android.content.Context;

import com.zenverio.smartpiano.api.song.model.Song;

public class SongNavigator {

    public static void openSong(Context context, Song song) {
        HistoryManager.openSong(context, song);
    }
}
