/*
 * Supplies a BindWechatPresenter by fetching an AccountRepository from the stored provider and
 * passing it to AccountInfoModule.provideBindWechatPresenter.
 */
package com.zenverio.smartpiano.di.my;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenverio.smartpiano.mvp.my.bindwechat.BindWechatPresenter;
import com.zenverio.smartpiano.repository.AccountRepository;

import javax.inject.Provider;

public final class AccountInfoModule_ProvideBindWechatPresenterFactory implements Factory<BindWechatPresenter> {
  /**
   * This provider is read only inside get(), once per call, so the repository's lifetime is set by
   * the provider and not by the factory.
   */
  private final Provider<AccountRepository> accountRepositoryProvider;

  public AccountInfoModule_ProvideBindWechatPresenterFactory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  public static Factory<BindWechatPresenter> create(Provider<AccountRepository> accountRepositoryProvider) {
    return new AccountInfoModule_ProvideBindWechatPresenterFactory(accountRepositoryProvider);
  }

  @Override public BindWechatPresenter get() {
    // A null from the module method surfaces here as a NullPointerException with this message.
    BindWechatPresenter bindWechatPresenter = Preconditions.checkNotNull(
            AccountInfoModule.provideBindWechatPresenter(accountRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    return bindWechatPresenter;}
}
