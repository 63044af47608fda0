/*
 * Fills the presenter and adapter fields of a FavoriteCollectionFragment from two providers. The
 * providers are kept for reuse and are checked only by assert, which runs only when assertions are
 * enabled. Each injectMembers call asks both providers again, so whether instances are shared
 * depends on how they are provided.
 */
package com.zenverio.smartpiano.ui.mine.favorite;

import com.zenverio.smartpiano.mvp.feature.song.SongListPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FavoriteCollectionFragment_MembersInjector
    implements MembersInjector<FavoriteCollectionFragment> {
  private final Provider<SongListPresenter> presenterProvider;

  private final Provider<FavoriteCollectionAdapter> adapterProvider;

  public FavoriteCollectionFragment_MembersInjector(
      Provider<SongListPresenter> presenterProvider,
      Provider<FavoriteCollectionAdapter> adapterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<FavoriteCollectionFragment> create(
      Provider<SongListPresenter> presenterProvider,
      Provider<FavoriteCollectionAdapter> adapterProvider) {
    return new FavoriteCollectionFragment_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(FavoriteCollectionFragment instance) {
    // A null target is rejected before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
  }
}
