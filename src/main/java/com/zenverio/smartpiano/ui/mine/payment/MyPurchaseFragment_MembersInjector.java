/*
 * Dagger member injector for MyPurchaseFragment: it holds providers for the presenter and the
 * adapter, and injectMembers fetches one of each and assigns them to the fragment's
 * package-visible fields.
 */
package com.zenverio.smartpiano.ui.mine.payment;

import dagger.MembersInjector;

import com.zenverio.smartpiano.mvp.my.payment.PurchaseRecordPresenter;

import javax.inject.Provider;

public final class MyPurchaseFragment_MembersInjector implements MembersInjector<MyPurchaseFragment> {
  private final Provider<PurchaseRecordPresenter> presenterProvider;
  private final Provider<MyPurchaseAdapter> adapterProvider;

  public MyPurchaseFragment_MembersInjector(Provider<PurchaseRecordPresenter> presenterProvider,
      Provider<MyPurchaseAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<MyPurchaseFragment> create(
      Provider<PurchaseRecordPresenter> presenterProvider, Provider<MyPurchaseAdapter> adapterProvider) {
    return new MyPurchaseFragment_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(MyPurchaseFragment instance) {
    // Both fields must be set before lifecycle calls such as onAttach and createAdapter read them,
    // or those calls would see null.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectPresenter(MyPurchaseFragment instance,
      PurchaseRecordPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The static setters let a caller assign a single field without building an injector or a
   * provider.
   */
  public static void injectAdapter(MyPurchaseFragment instance, MyPurchaseAdapter adapter) {
    instance.adapter = adapter;
  }
}
