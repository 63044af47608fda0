/*
 * Supplies a BindPresenter by taking an AccountRepository from the stored provider and handing it
 * to LoginModule.provideBindPresenter. AccountInfoModule_ProvideBindPresenterFactory builds the
 * same type through AccountInfoModule, so these are two separate routes to a BindPresenter.
 */
package com.zenverio.smartpiano.di.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenverio.smartpiano.mvp.my.bindmobile.BindPresenter;
import com.zenverio.smartpiano.repository.AccountRepository;

import javax.inject.Provider;

public final class LoginModule_ProvideBindPresenterFactory implements Factory<BindPresenter> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public LoginModule_ProvideBindPresenterFactory(Provider<AccountRepository> accountRepositoryProvider) {
      this.accountRepositoryProvider = accountRepositoryProvider;
  }

  public static Factory<BindPresenter> create(Provider<AccountRepository> accountRepositoryProvider) {
      return new LoginModule_ProvideBindPresenterFactory(accountRepositoryProvider);
  }

  @Override public BindPresenter get() {
      // A null result raises a NullPointerException with this message instead of reaching the
      // caller.
      BindPresenter bindPresenter = Preconditions.checkNotNull(
              LoginModule.provideBindPresenter(accountRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
      return bindPresenter;}
}
