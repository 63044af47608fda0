/*
 * Fills PurchaseFragment's two injected fields from providers. create only wraps the constructor.
 * injectMembers calls get on each provider and assigns the results straight to the presenter and
 * adapter fields, which it can reach because they are package-private in the same package.
 */
package com.zenverio.smartpiano.ui.mine.payment;

import com.zenverio.smartpiano.mvp.feature.history.HistoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchaseFragment_MembersInjector implements MembersInjector<PurchaseFragment> {
  private final Provider<HistoryPresenter> presenterProvider;
  private final Provider<PurchaseAdapter> adapterProvider;

  public PurchaseFragment_MembersInjector(
      Provider<HistoryPresenter> presenterProvider, Provider<PurchaseAdapter> adapterProvider) {
    // The asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails later inside injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<PurchaseFragment> create(
      Provider<HistoryPresenter> presenterProvider, Provider<PurchaseAdapter> adapterProvider) {
    return new PurchaseFragment_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(PurchaseFragment instance) {
    // A null fragment is rejected with an explicit message before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
  }
}
