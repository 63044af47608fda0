/*
 * A Dagger Factory for DownloadPresenter. get delegates to provideInstance, which takes a
 * SongRepository from the provider and passes it to HomeModule.provideHomePresenter, so each get
 * builds a fresh presenter. Preconditions.checkNotNull turns a null result from the module into a
 * NullPointerException carrying the given message.
 */
package com.zenverio.smartpiano.di.home;

import com.zenverio.smartpiano.mvp.download.DownloadPresenter;
import com.zenverio.smartpiano.repository.SongRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HomePresenterFactory implements Factory<DownloadPresenter> {
  private final Provider<SongRepository> repoProvider;

  public HomePresenterFactory(Provider<SongRepository> repoProvider) {
    assert repoProvider != null;
    this.repoProvider = repoProvider;
  }

  @Override
  public DownloadPresenter get() {
    return provideInstance();
  }

  public DownloadPresenter provideInstance() {
    return Preconditions.checkNotNull(
        HomeModule.provideHomePresenter(repoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DownloadPresenter> create(Provider<SongRepository> repoProvider) {
    return new HomePresenterFactory(repoProvider);
  }
}
