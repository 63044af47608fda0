/*
 * Injection factory that builds a new VideoPlayPresenter on each get call. It pulls an
 * AccountRepository from its provider and passes it to VideoPlayModule.
 */
package com.zenverio.smartpiano.di.video;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenverio.smartpiano.mvp.video.VideoPlayPresenter;
import com.zenverio.smartpiano.repository.AccountRepository;

import javax.inject.Provider;

public final class VideoPlayModule_ProvideVideoPlayPresenterFactory
    implements Factory<VideoPlayPresenter> {
  private final Provider<AccountRepository> repositoryProvider;

  public VideoPlayModule_ProvideVideoPlayPresenterFactory(
      Provider<AccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VideoPlayPresenter get() {
    // A null from the module method throws here with the given message, so callers never receive
    // null.
    return
        Preconditions.checkNotNull(
            VideoPlayModule.provideVideoPlayPresenter(repositoryProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that wraps the provider in a new factory.
   */
  public static Factory<VideoPlayPresenter> create(
      Provider<AccountRepository> repositoryProvider) {
    return new VideoPlayModule_ProvideVideoPlayPresenterFactory(repositoryProvider);
  }
}
