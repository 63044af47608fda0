/*
 * Sets the presenter field of a VideoPlayFragment. injectMembers pulls one presenter from the
 * Provider given to create and passes it to the static injectPresenter, which assigns it and
 * overwrites any earlier value.
 */
package com.zenverio.smartpiano.ui.video;

import dagger.MembersInjector;

import com.zenverio.smartpiano.mvp.video.VideoPlayPresenter;

import javax.inject.Provider;

public final class VideoPlayFragment_MembersInjector implements MembersInjector<VideoPlayFragment> {
  private final Provider<VideoPlayPresenter> presenterProvider;

  public VideoPlayFragment_MembersInjector(Provider<VideoPlayPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VideoPlayFragment> create(
      Provider<VideoPlayPresenter> presenterProvider) {
    return new VideoPlayFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VideoPlayFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(VideoPlayFragment instance, VideoPlayPresenter presenter) {
    // Plain field assignment, so the presenter field must stay visible within this package.
    instance.presenter = presenter;
  }
}
