/*
 * Dagger members injector for AlbumDetailFragment. It holds one provider for each injected field
 * and, in injectMembers, fills the fragment's presenter and adapter from them. Those fields are
 * package-private so that this class can assign them directly from the same package.
 */
package com.zenverio.smartpiano.ui.score.album;

import com.zenverio.smartpiano.mvp.exercise.ContentPresenter;
import com.zenverio.smartpiano.ui.score.singles.SinglesAdapter;

public final class AlbumDetailFragment_MembersInjector implements dagger.MembersInjector<AlbumDetailFragment> {
  private final javax.inject.Provider<ContentPresenter> presenterProvider;
  
  private final javax.inject.Provider<SinglesAdapter> adapterProvider;
  
  public AlbumDetailFragment_MembersInjector(
      javax.inject.Provider<ContentPresenter> presenterProvider, javax.inject.Provider<SinglesAdapter> adapterProvider) {
    // Java asserts only run when assertions are enabled, so without them a null provider fails
    // later, in injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static dagger.MembersInjector<AlbumDetailFragment> create(
      javax.inject.Provider<ContentPresenter> presenterProvider, javax.inject.Provider<SinglesAdapter> adapterProvider) {
    return new AlbumDetailFragment_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(AlbumDetailFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() on both providers; whether that returns a new object depends on
    // how the provider is scoped.
    instance.presenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
  }
}
