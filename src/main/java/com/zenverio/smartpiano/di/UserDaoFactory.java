/*
 * Supplies the ScoreDao for Dagger. Each get reads a PianoDb from the provider and asks
 * DatabaseModule.provideScoreDao for that database's DAO.
 */
package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.db.PianoDb;
import com.zenverio.smartpiano.db.ScoreDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserDaoFactory implements Factory {
  private final Provider<PianoDb> databaseProvider;

  public UserDaoFactory(Provider<PianoDb> databaseProvider) {
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public Object get() {
    return provideScoreDao();
  }

  /**
   * A null DAO from the database becomes a NullPointerException with the message below.
   */
  public ScoreDao provideScoreDao() {
    return Preconditions.checkNotNull(
        DatabaseModule.provideScoreDao(databaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScoreDao> create(Provider<PianoDb> databaseProvider) {
    return new UserDaoFactory(databaseProvider);
  }
}
