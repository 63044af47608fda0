/*
 * Fills a VideoPlayFragment's presenter field with a DownloadPresenter taken from a provider. The
 * create factory builds the injector, and injectMembers does the assignment once per fragment.
 */
package com.zenverio.smartpiano.ui.video;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.zenverio.smartpiano.mvp.download.DownloadPresenter;

public final class VideoPlayFragmentMembersInjector implements MembersInjector<VideoPlayFragment> {

  private final Provider<DownloadPresenter> presenterProvider;

  public VideoPlayFragmentMembersInjector(Provider<DownloadPresenter> presenterProvider) {
    // This check is active only when assertions are enabled, so it cannot be relied on to reject a
    // null provider.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VideoPlayFragment> create(Provider<DownloadPresenter> presenterProvider) {
    return new VideoPlayFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VideoPlayFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get per injection means the presenter's sharing follows the provider's scope; the
    // fragment does not reuse any earlier value.
    instance.presenter = presenterProvider.get();
  }
}
