package com.zenverio.smartpiano.di.presenter;

import com.zenverio.smartpiano.mvp.lesson.LessonPresenter;
import com.zenverio.smartpiano.repository.LessonRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger Factory for LessonPresenter. Nothing is cached, so every get() builds a fresh presenter.
 */
public final class PresenterProviderFactory implements Factory<LessonPresenter> {
    private final Provider<LessonRepository> settingsProvider;

    @Override
    public LessonPresenter get() {
        return providePresenter();
    }

    public PresenterProviderFactory(Provider<LessonRepository> settingsProvider) {
        // Checked only when assertions are enabled. Otherwise a null provider fails as a
        // NullPointerException at the first get().
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
    }

    public LessonPresenter providePresenter() {
        return Preconditions.checkNotNull(PresenterModule.providePresenter(
                settingsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LessonPresenter> create(
            Provider<LessonRepository> settingsProvider) {
        return new PresenterProviderFactory(settingsProvider);
    }
}
