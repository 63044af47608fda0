/*
 * Builds a new DownloadPresenter around the given SongRepository each time it is called.
 */
package com.zenverio.smartpiano.di.home;

import com.zenverio.smartpiano.mvp.download.DownloadPresenter;
import com.zenverio.smartpiano.repository.SongRepository;

public class HomeModule {

    public static DownloadPresenter provideHomePresenter(SongRepository repository) {
        return new DownloadPresenter(repository);
    }
}
