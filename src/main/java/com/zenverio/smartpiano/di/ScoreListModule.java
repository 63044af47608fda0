/*
 * Creates the two list adapters, album collection and singles. Each method returns a new instance
 * per call and takes no arguments.
 */
package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.ui.score.album.AlbumCollectionAdapter;
import com.zenverio.smartpiano.ui.score.singles.SinglesAdapter;

public class ScoreListModule {
    public static AlbumCollectionAdapter provideAlbumScoreModel() {
        return new AlbumCollectionAdapter();
    }

    public static SinglesAdapter provideSinglesScoreModel() {
        return new SinglesAdapter();
    }
}
