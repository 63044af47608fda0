/*
 * Injects a RushListFragment's ListPresenter and PictureSinglesAdapter fields. The two providers
 * are fixed at construction, through either the constructor or create. Each injectMembers call
 * reads one value from each provider and assigns it to the fragment's package-visible fields.
 */
package com.zenverio.smartpiano.ui.score.rush;

import com.zenverio.smartpiano.mvp.exercise.ListPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RushListFragment_MembersInjector implements MembersInjector<RushListFragment> {
  private final Provider<ListPresenter> presenterProvider;
  private final Provider<PictureSinglesAdapter> adapterProvider;

  public RushListFragment_MembersInjector(Provider<ListPresenter> presenterProvider, Provider<PictureSinglesAdapter> adapterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(RushListFragment instance) {
    // Rejecting null first means no provider is called for a missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
  }

  public static MembersInjector<RushListFragment> create(Provider<ListPresenter> presenterProvider, Provider<PictureSinglesAdapter> adapterProvider) {
    return new RushListFragment_MembersInjector(presenterProvider, adapterProvider);
  }
}
