/*
 * Sets KaraPlayerActivity's repository and play record DAO fields from two providers. create() is
 * a factory for the constructor, and injectMembers calls get() once on each provider on every run,
 * repository first.
 */
package com.zenverio.smartpiano.ui.score.kara;

import com.zenverio.smartpiano.db.playrecord.PlayRecordDao;
import com.zenverio.smartpiano.repository.SongRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KaraPlayerActivityMembersInjector implements MembersInjector<KaraPlayerActivity> {
  private final Provider<SongRepository> karaRepositoryProvider;

  private final Provider<PlayRecordDao> historyDaoProvider;

  public KaraPlayerActivityMembersInjector(
      Provider<SongRepository> karaRepositoryProvider,
      Provider<PlayRecordDao> historyDaoProvider) {
    // These asserts only reject null providers when assertions are enabled at runtime.
    assert karaRepositoryProvider != null;
    this.karaRepositoryProvider = karaRepositoryProvider;
    assert historyDaoProvider != null;
    this.historyDaoProvider = historyDaoProvider;
  }

  public static MembersInjector<KaraPlayerActivity> create(
      Provider<SongRepository> karaRepositoryProvider,
      Provider<PlayRecordDao> historyDaoProvider) {
    return new KaraPlayerActivityMembersInjector(karaRepositoryProvider, historyDaoProvider);
  }

  @Override
  public void injectMembers(KaraPlayerActivity instance) {
    // A null activity is rejected at once with NullPointerException, before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.karaRepository = karaRepositoryProvider.get();
    instance.historyDao = historyDaoProvider.get();
  }
}
