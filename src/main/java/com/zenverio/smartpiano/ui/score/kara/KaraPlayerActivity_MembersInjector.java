/*
 * Supplies a KaraPlayerActivity with its AccountRepository and PlayRecordDao through Dagger. The
 * providers are kept from construction, whether the injector comes from the constructor or from
 * create. injectMembers pulls one value from each provider and writes it directly into the
 * activity's repository and playRecordDao fields.
 */
package com.zenverio.smartpiano.ui.score.kara;

import dagger.MembersInjector;

import com.zenverio.smartpiano.db.playrecord.PlayRecordDao;
import com.zenverio.smartpiano.repository.AccountRepository;

import javax.inject.Provider;

public final class KaraPlayerActivity_MembersInjector implements MembersInjector<KaraPlayerActivity> {
  private final Provider<AccountRepository> repositoryProvider;
  private final Provider<PlayRecordDao> playRecordDaoProvider;

  public KaraPlayerActivity_MembersInjector(Provider<AccountRepository> repositoryProvider, Provider<PlayRecordDao> playRecordDaoProvider) {  
    this.repositoryProvider = repositoryProvider;
    this.playRecordDaoProvider = playRecordDaoProvider;
  }

  public static MembersInjector<KaraPlayerActivity> create(Provider<AccountRepository> repositoryProvider, Provider<PlayRecordDao> playRecordDaoProvider) {  
    return new KaraPlayerActivity_MembersInjector(repositoryProvider, playRecordDaoProvider);
  }

  public static void injectPlayRecordDao(KaraPlayerActivity instance, PlayRecordDao playRecordDao) {
    instance.playRecordDao = playRecordDao;
  }

  public static void injectRepository(KaraPlayerActivity instance, AccountRepository repository) {
    instance.repository = repository;
  }

  @Override
  public void injectMembers(KaraPlayerActivity instance) {
    // The repository is set first, then the DAO. Nothing here checks for null, so a provider
    // returning null leaves that field null.
    injectRepository(instance, repositoryProvider.get());
    injectPlayRecordDao(instance, playRecordDaoProvider.get());
  }
}
