/*
 * Fills the presenter and adapter fields of a FavoriteSingleFragment from two providers. The
 * providers are kept for reuse and are checked only by assert, which runs only when assertions are
 * enabled. Each injectMembers call asks both providers again, so whether instances are shared
 * depends on how they are provided.
 */
package com.zenverio.smartpiano.ui.mine.favorite;

import com.zenverio.smartpiano.mvp.feature.song.RecentPresenter;
import com.zenverio.smartpiano.ui.search.SinglesAdapter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FavoriteSingleFragment_MembersInjector
    implements MembersInjector<FavoriteSingleFragment> {
  private final Provider<RecentPresenter> presenterProvider;

  private final Provider<SinglesAdapter> adapterProvider;

  public FavoriteSingleFragment_MembersInjector(
      Provider<RecentPresenter> presenterProvider,
      Provider<SinglesAdapter> adapterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<FavoriteSingleFragment> create(
      Provider<RecentPresenter> presenterProvider,
      Provider<SinglesAdapter> adapterProvider) {
    return new FavoriteSingleFragment_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(FavoriteSingleFragment instance) {
    // A null target is rejected before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
  }
}
