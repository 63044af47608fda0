/*
 * Supplies a BindPresenter through AccountInfoModule.provideBindPresenter, reading an
 * AccountRepository from the stored provider on each get() call.
 * LoginModule_ProvideBindPresenterFactory builds the same type by an identical route through
 * LoginModule.
 */
package com.zenverio.smartpiano.di.my;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenverio.smartpiano.mvp.my.bindmobile.BindPresenter;
import com.zenverio.smartpiano.repository.AccountRepository;

import javax.inject.Provider;

public final class AccountInfoModule_ProvideBindPresenterFactory implements Factory<BindPresenter> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public AccountInfoModule_ProvideBindPresenterFactory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  public static Factory<BindPresenter> create(Provider<AccountRepository> accountRepositoryProvider) {
    return new AccountInfoModule_ProvideBindPresenterFactory(accountRepositoryProvider);
  }

  @Override public BindPresenter get() {
    // Each call yields a new BindPresenter. The checkNotNull wrap throws a NullPointerException
    // with this message if the module method returns null.
    BindPresenter bindPresenter = Preconditions.checkNotNull(
            AccountInfoModule.provideBindPresenter(accountRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    return bindPresenter;}
}
