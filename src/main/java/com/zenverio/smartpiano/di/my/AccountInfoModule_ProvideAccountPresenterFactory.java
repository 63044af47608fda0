/*
 * Supplies an AccountPresenter. The AccountRepository provider given to create() or to the
 * constructor is stored. Each get() call reads it once and passes the result to
 * AccountInfoModule.provideAccountPresenter, which returns a new presenter.
 */
package com.zenverio.smartpiano.di.my;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenverio.smartpiano.mvp.my.account.AccountPresenter;
import com.zenverio.smartpiano.repository.AccountRepository;

import javax.inject.Provider;

public final class AccountInfoModule_ProvideAccountPresenterFactory implements Factory<AccountPresenter> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public AccountInfoModule_ProvideAccountPresenterFactory(Provider<AccountRepository> accountRepositoryProvider) {
      this.accountRepositoryProvider = accountRepositoryProvider;
  }

  public static Factory<AccountPresenter> create(Provider<AccountRepository> accountRepositoryProvider) {
      return new AccountInfoModule_ProvideAccountPresenterFactory(accountRepositoryProvider);
  }

  @Override public AccountPresenter get() {
      // The null check turns a null result into a NullPointerException with this message, so
      // callers never receive a null presenter.
      AccountPresenter accountPresenter = Preconditions.checkNotNull(
              AccountInfoModule.provideAccountPresenter(accountRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
      return accountPresenter;}
}
