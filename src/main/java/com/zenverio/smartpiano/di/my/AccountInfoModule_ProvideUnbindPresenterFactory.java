/*
 * Supplies an UnbindPresenter. Each get() call takes an AccountRepository from the provider stored
 * at construction and hands it to AccountInfoModule.provideUnbindPresenter, which creates a new
 * presenter.
 */
package com.zenverio.smartpiano.di.my;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenverio.smartpiano.mvp.my.unbindmobile.UnbindPresenter;
import com.zenverio.smartpiano.repository.AccountRepository;

import javax.inject.Provider;

public final class AccountInfoModule_ProvideUnbindPresenterFactory implements Factory<UnbindPresenter> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public AccountInfoModule_ProvideUnbindPresenterFactory(Provider<AccountRepository> accountRepositoryProvider) {
      this.accountRepositoryProvider = accountRepositoryProvider;
  }

  public static Factory<UnbindPresenter> create(Provider<AccountRepository> accountRepositoryProvider) {
      return new AccountInfoModule_ProvideUnbindPresenterFactory(accountRepositoryProvider);
  }

  @Override public UnbindPresenter get() {
      // Wrapping the call in checkNotNull means a null result fails here, with a
      // NullPointerException carrying this message, and not later where the presenter is used.
      UnbindPresenter unbindPresenter = Preconditions.checkNotNull(
              AccountInfoModule.provideUnbindPresenter(accountRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
      return unbindPresenter;}
}
