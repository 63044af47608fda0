/*
 * Fills PlayRecordFragment's injected presenter and adapter from two providers. create only wraps
 * the constructor, and injectMembers calls get on each provider and assigns the results straight
 * to the package-private fields.
 */
package com.zenverio.smartpiano.ui.mine.playrecord;

import com.zenverio.smartpiano.mvp.mine.SongListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayRecordFragment_MembersInjector implements MembersInjector<PlayRecordFragment> {
  private final Provider<SongListPresenter> presenterProvider;
  private final Provider<PlayRecordAdapter> adapterProvider;

  public PlayRecordFragment_MembersInjector(
      Provider<SongListPresenter> presenterProvider, Provider<PlayRecordAdapter> adapterProvider) {
    // The asserts run only when assertions are enabled, so otherwise a null provider can be stored
    // and fail only inside injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<PlayRecordFragment> create(
      Provider<SongListPresenter> presenterProvider, Provider<PlayRecordAdapter> adapterProvider) {
    return new PlayRecordFragment_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(PlayRecordFragment instance) {
    // A null fragment is rejected with an explicit message before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
  }
}
