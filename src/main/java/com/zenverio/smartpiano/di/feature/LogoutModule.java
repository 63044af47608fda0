/*
 * Turns a SongRepository into a new LogoutPresenter on each call; the module keeps nothing between
 * calls.
 */
package com.zenverio.smartpiano.di.feature;

import com.zenverio.smartpiano.mvp.feature.logout.LogoutPresenter;
import com.zenverio.smartpiano.repository.SongRepository;

public class LogoutModule {
    public static LogoutPresenter provideLogoutPresenter(SongRepository songRepository) {
        return new LogoutPresenter(songRepository);
    }
}
