/*
 * Supplies a LoginPresenter. Each get() call asks the stored provider for an AccountRepository and
 * passes it to LoginModule.provideLoginPresenter, which builds a new presenter each time.
 */
package com.zenverio.smartpiano.di.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenverio.smartpiano.mvp.my.login.LoginPresenter;
import com.zenverio.smartpiano.repository.AccountRepository;

import javax.inject.Provider;

public final class LoginModule_ProvideLoginPresenterFactory implements Factory<LoginPresenter> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public LoginModule_ProvideLoginPresenterFactory(Provider<AccountRepository> accountRepositoryProvider) {
      this.accountRepositoryProvider = accountRepositoryProvider;
  }

  public static Factory<LoginPresenter> create(Provider<AccountRepository> accountRepositoryProvider) {
      return new LoginModule_ProvideLoginPresenterFactory(accountRepositoryProvider);
  }

  @Override public LoginPresenter get() {
      // The repository is fetched inside get(), so constructing the factory does not touch it. A
      // null presenter raises a NullPointerException carrying this message.
      LoginPresenter loginPresenter = Preconditions.checkNotNull(
              LoginModule.provideLoginPresenter(accountRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
      return loginPresenter;}
}
