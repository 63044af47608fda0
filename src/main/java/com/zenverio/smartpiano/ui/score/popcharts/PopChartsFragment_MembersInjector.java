/*
 * Gives a PopChartsFragment its presenter and adapter through Dagger. The providers are held from
 * construction. injectMembers takes one value from each provider and assigns it to the fragment's
 * fields through the static injectPresenter and injectAdapter methods, which also work on their
 * own.
 */
package com.zenverio.smartpiano.ui.score.popcharts;

import dagger.MembersInjector;

import com.zenverio.smartpiano.mvp.score.PopChartsPresenter;

import javax.inject.Provider;

public final class PopChartsFragment_MembersInjector implements MembersInjector<PopChartsFragment> {
  private final Provider<PopChartsPresenter> presenterProvider;
  private final Provider<PopChartsAdapter> adapterProvider;

  public PopChartsFragment_MembersInjector(Provider<PopChartsPresenter> presenterProvider, Provider<PopChartsAdapter> adapterProvider) {  
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<PopChartsFragment> create(Provider<PopChartsPresenter> presenterProvider, Provider<PopChartsAdapter> adapterProvider) {  
    return new PopChartsFragment_MembersInjector(presenterProvider, adapterProvider);
  }

  public static void injectAdapter(PopChartsFragment instance, PopChartsAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(PopChartsFragment instance, PopChartsPresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(PopChartsFragment instance) {
    // The presenter is written before the adapter. Each value comes from its provider's get() at
    // the moment of injection, not at construction.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }
}
