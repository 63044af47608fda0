/*
 * Connects AlbumDetailModule.provideAlbumDetailPresenter to Dagger's Factory interface. The two
 * repository Providers are stored by the constructor or by create(), and nothing is resolved until
 * get(). get() pulls one repository from each provider and hands both to the module method.
 */
package com.zenverio.smartpiano.di.score;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenverio.smartpiano.mvp.score.AlbumDetailPresenter;
import com.zenverio.smartpiano.repository.AccountRepository;
import com.zenverio.smartpiano.repository.ScoreRepository;

import javax.inject.Provider;

public final class AlbumDetailModule_ProvideAlbumDetailPresenterFactory
    implements Factory<AlbumDetailPresenter> {
  /**
   * Both provider fields are final and set once; they stay unresolved until get() runs.
   */
  private final Provider<ScoreRepository> scoreRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public AlbumDetailModule_ProvideAlbumDetailPresenterFactory(
      Provider<ScoreRepository> scoreRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.scoreRepositoryProvider = scoreRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public AlbumDetailPresenter get() {
    // Java evaluates arguments left to right, so the score repository is requested before the
    // account repository on every call.
    AlbumDetailPresenter presenter = AlbumDetailModule.provideAlbumDetailPresenter(
        scoreRepositoryProvider.get(), accountRepositoryProvider.get());
    // Turns a null from the module method into a NullPointerException carrying this message, so
    // null never reaches the injection site.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }

  public static Factory<AlbumDetailPresenter> create(
      Provider<ScoreRepository> scoreRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new AlbumDetailModule_ProvideAlbumDetailPresenterFactory(
        scoreRepositoryProvider, accountRepositoryProvider);
  }
}
