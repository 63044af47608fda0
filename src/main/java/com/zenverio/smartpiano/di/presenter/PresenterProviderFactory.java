/*
 * Adapts PresenterModule.providePresenter to Dagger's Factory interface. Each get() pulls a
 * LessonRepository from settingsProvider, passes it to the module, and null-checks the result. The
 * module uses new, so each call returns a separate DetailPresenter.
 */
package com.zenverio.smartpiano.di.presenter;

import com.zenverio.smartpiano.mvp.detail.DetailPresenter;
import com.zenverio.smartpiano.repository.LessonRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger Factory for DetailPresenter. Nothing is cached, so every get() builds a fresh presenter.
 */
public final class PresenterProviderFactory implements Factory<DetailPresenter> {
    /**
     * This provider is queried again on every get(), so whether presenters share a repository
     * depends on the provider's binding.
     */
    private final Provider<LessonRepository> settingsProvider;

    @Override
    public DetailPresenter get() {
        return providePresenter();
    }

    public PresenterProviderFactory(Provider<LessonRepository> settingsProvider) {
        // The assert only runs when the JVM has assertions enabled. Otherwise a null provider is
        // stored and fails at the first providePresenter call.
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
    }

    public DetailPresenter providePresenter() {
        return Preconditions.checkNotNull(PresenterModule.providePresenter(
                settingsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DetailPresenter> create(
            Provider<LessonRepository> settingsProvider) {
        return new PresenterProviderFactory(settingsProvider);
    }
}
