/*
 * Supplies the activity's song repository from an injected provider. injectMembers pulls one
 * instance from the provider each time it is called and writes it into the activity's field.
 */
package com.zenverio.smartpiano.ui.score.score;

import com.zenverio.smartpiano.repository.SongRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScorePlayerActivityInjector implements MembersInjector<ScorePlayerActivity> {
    private final Provider<SongRepository> scoreManagerProvider;

    public ScorePlayerActivityInjector(Provider<SongRepository> scoreManagerProvider) {
        // Java only checks this assert when assertions are enabled, so a null provider can
        // otherwise get through and fail later in injectMembers.
        assert scoreManagerProvider != null;
        this.scoreManagerProvider = scoreManagerProvider;
    }

    public static MembersInjector<ScorePlayerActivity> create(Provider<SongRepository> scoreManagerProvider) {
        return new ScorePlayerActivityInjector(scoreManagerProvider);
    }

    @Override
    public void injectMembers(ScorePlayerActivity instance) {
        // Rejects a null activity before the provider is asked for anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // Calls get() once for each injection, so whether activities share one repository depends
        // on the provider's scope.
        instance.scoreRepository = scoreManagerProvider.get();
    }
}
