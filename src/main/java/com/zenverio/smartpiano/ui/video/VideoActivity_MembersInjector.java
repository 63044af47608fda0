/*
 * Fills the accountRepository field of a VideoActivity. create wraps a Provider; injectMembers
 * asks that provider for an AccountRepository on each call and passes it to the static
 * injectAccountRepository. That method can also be called directly with a ready repository.
 */
package com.zenverio.smartpiano.ui.video;

import dagger.MembersInjector;

import com.zenverio.smartpiano.repository.AccountRepository;

import javax.inject.Provider;

public final class VideoActivity_MembersInjector implements MembersInjector<VideoActivity> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public VideoActivity_MembersInjector(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  public static MembersInjector<VideoActivity> create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new VideoActivity_MembersInjector(accountRepositoryProvider);
  }

  @Override
  public void injectMembers(VideoActivity instance) {
    // A new get() runs on every injection, so whether activities share one repository depends on
    // the provider, not on this class.
    injectAccountRepository(instance, accountRepositoryProvider.get());
  }

  public static void injectAccountRepository(
      VideoActivity instance, AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }
}
