/*
 * Sets the account repository field on a ScorePlayerActivity: injectMembers pulls one object from
 * the stored provider on each call and hands it to the static setter, which writes the
 * package-visible field directly.
 */
package com.zenverio.smartpiano.ui.score.score;

import dagger.MembersInjector;

import com.zenverio.smartpiano.repository.AccountRepository;

import javax.inject.Provider;

public final class ScorePlayerActivity_MembersInjector implements MembersInjector<ScorePlayerActivity> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public ScorePlayerActivity_MembersInjector(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  public static MembersInjector<ScorePlayerActivity> create(Provider<AccountRepository> accountRepositoryProvider) {
    return new ScorePlayerActivity_MembersInjector(accountRepositoryProvider);
  }

  @Override
  public void injectMembers(ScorePlayerActivity instance) {
    // get() runs once per injection, so whether activities share one repository depends on the
    // provider.
    injectAccountRepository(instance, accountRepositoryProvider.get());
  }

  public static void injectAccountRepository(ScorePlayerActivity instance, AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }
}
