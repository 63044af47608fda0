package com.zenverio.smartpiano.di.video;

import c.c.c_2;
import c.c.f_2;

import com.zenverio.smartpiano.mvp.video.VideoPlayPresenter;
import com.zenverio.smartpiano.repository.AccountRepository;

import d.a.a_2;

public final class VideoPlayModule_ProvideVideoPlayPresenterFactory
    implements c_2<VideoPlayPresenter> {
  /**
   * Each get() reads this provider again, so every presenter gets the repository current at that
   * call.
   */
  private final a_2<AccountRepository> repositoryProvider;

  public VideoPlayModule_ProvideVideoPlayPresenterFactory(
      a_2<AccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VideoPlayPresenter get() {
    // Nothing is cached here: each get() builds a new presenter.
    return
        f_2.a(
            VideoPlayModule.provideVideoPlayPresenter(repositoryProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static c_2<VideoPlayPresenter> create(
      a_2<AccountRepository> repositoryProvider) {
    return new VideoPlayModule_ProvideVideoPlayPresenterFactory(repositoryProvider);
  }
}
