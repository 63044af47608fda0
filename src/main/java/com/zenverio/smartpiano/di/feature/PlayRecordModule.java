/*
 * Builds the play-record screen objects. The presenter method uses the single-argument
 * mine-package SongListPresenter, and both methods return a new object per call.
 */
package com.zenverio.smartpiano.di.feature;

import com.zenverio.smartpiano.mvp.mine.SongListPresenter;
import com.zenverio.smartpiano.repository.SongRepository;
import com.zenverio.smartpiano.ui.mine.playrecord.PlayRecordAdapter;

public class PlayRecordModule {
    public static PlayRecordAdapter providePlayRecordScreen() {
        return new PlayRecordAdapter();
    }

    public static SongListPresenter providePlayRecordModel(SongRepository songRepository) {
        return new SongListPresenter(songRepository);
    }
}
