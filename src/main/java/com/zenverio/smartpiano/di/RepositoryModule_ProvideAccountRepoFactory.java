/*
 * Supplies Dagger with an AccountRepository built by RepositoryModule.provideAccountRepo from an
 * account service, a play-record DAO and a recording DAO. The constructor only stores the three
 * providers, so none of them is resolved until get() runs.
 */
package com.zenverio.smartpiano.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenverio.smartpiano.api.AccountService;
import com.zenverio.smartpiano.db.myrecording.RecordingDao;
import com.zenverio.smartpiano.db.playrecord.PlayRecordDao;
import com.zenverio.smartpiano.repository.AccountRepository;

import javax.inject.Provider;

public final class RepositoryModule_ProvideAccountRepoFactory implements Factory<AccountRepository> {
  private final Provider<AccountService> accountServiceProvider;

  private final Provider<PlayRecordDao> playRecordDaoProvider;

  private final Provider<RecordingDao> recordingDaoProvider;

  public RepositoryModule_ProvideAccountRepoFactory(
      Provider<AccountService> accountServiceProvider,
      Provider<PlayRecordDao> playRecordDaoProvider,
      Provider<RecordingDao> recordingDaoProvider) {
    this.accountServiceProvider = accountServiceProvider;
    this.playRecordDaoProvider = playRecordDaoProvider;
    this.recordingDaoProvider = recordingDaoProvider;
  }

  @Override
  public AccountRepository get() {
    // Each call asks every provider for a value in argument order and runs the module method
    // again, so this factory caches nothing itself. A null result throws NullPointerException with
    // the message below.
    return Preconditions.checkNotNull(
        RepositoryModule.provideAccountRepo(
            accountServiceProvider.get(), playRecordDaoProvider.get(), recordingDaoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shorthand that wraps the same three providers in a new factory.
   */
  public static Factory<AccountRepository> create(
      Provider<AccountService> accountServiceProvider,
      Provider<PlayRecordDao> playRecordDaoProvider,
      Provider<RecordingDao> recordingDaoProvider) {
    return new RepositoryModule_ProvideAccountRepoFactory(
        accountServiceProvider, playRecordDaoProvider, recordingDaoProvider);
  }
}
