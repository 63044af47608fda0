/*
 * Supplies MyRecordingFragment's package-private presenter and adapter fields from two Dagger
 * Providers. create wraps the constructor, and injectMembers calls get on each provider for every
 * fragment passed in. It must run before the fragment's onAttach, which already uses the
 * presenter.
 */
package com.zenverio.smartpiano.ui.mine.recording;

import com.zenverio.smartpiano.mvp.mine.RecordingPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MyRecordingFragmentMembersInjector implements MembersInjector<MyRecordingFragment> {
  private final Provider<RecordingPresenter> presenterProvider;
  private final Provider<RecordingAdapter> adapterProvider;

  public MyRecordingFragmentMembersInjector(
      Provider<RecordingPresenter> presenterProvider,
      Provider<RecordingAdapter> adapterProvider) {
    // These asserts only run when the JVM enables assertions, so a null provider could otherwise
    // pass through here and fail later inside injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<MyRecordingFragment> create(
      Provider<RecordingPresenter> presenterProvider,
      Provider<RecordingAdapter> adapterProvider) {
    return new MyRecordingFragmentMembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(MyRecordingFragment instance) {
    // Rejects null explicitly so the field writes below do not fail with a less descriptive
    // exception.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
  }
}
