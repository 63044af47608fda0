/*
 * Fills a FeaturedFragment's presenter and adapter fields from two providers. The constructor and
 * create only store the providers, and each injectMembers call reads one value from each provider
 * into the given fragment.
 */
package com.zenverio.smartpiano.ui.featured;

import com.zenverio.smartpiano.mvp.exercise.ItemPresenter;
import com.zenverio.smartpiano.ui.score.singles.SinglesAdapter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FeaturedFragment_MembersInjector implements MembersInjector<FeaturedFragment> {
  private final Provider<ItemPresenter> presenterProvider;

  private final Provider<SinglesAdapter> adapterProvider;

  public FeaturedFragment_MembersInjector(
      Provider<ItemPresenter> presenterProvider,
      Provider<SinglesAdapter> adapterProvider) {
    // These asserts are skipped unless assertions are enabled, so a null provider would otherwise
    // only fail once injectMembers calls get on it.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<FeaturedFragment> create(
      Provider<ItemPresenter> presenterProvider,
      Provider<SinglesAdapter> adapterProvider) {
    return new FeaturedFragment_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(FeaturedFragment instance) {
    // A null target is rejected up front with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This must happen before onAttach, which calls attachView on the presenter.
    instance.presenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
  }

}
