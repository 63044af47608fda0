/*
 * Connects AlbumModule.provideAlbumsPresenter to Dagger's Factory interface. The constructor or
 * create() captures a score repository Provider and a Pagination Provider. Each get() draws one
 * value from each provider and passes both to the module method, which builds a new presenter.
 */
package com.zenverio.smartpiano.di.score;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenverio.smartpiano.mvp.Pagination;
import com.zenverio.smartpiano.mvp.score.AlbumsPresenter;
import com.zenverio.smartpiano.repository.ScoreRepository;

import javax.inject.Provider;

public final class AlbumModule_ProvideAlbumsPresenterFactory implements Factory<AlbumsPresenter> {
  private final Provider<ScoreRepository> scoreRepositoryProvider;

  /**
   * Whether presenters share a Pagination depends on how this provider was bound. get() consults
   * it once per presenter.
   */
  private final Provider<Pagination> paginationProvider;

  public AlbumModule_ProvideAlbumsPresenterFactory(
      Provider<ScoreRepository> scoreRepositoryProvider,
      Provider<Pagination> paginationProvider) {
    this.scoreRepositoryProvider = scoreRepositoryProvider;
    this.paginationProvider = paginationProvider;
  }

  @Override
  public AlbumsPresenter get() {
    AlbumsPresenter presenter =
        AlbumModule.provideAlbumsPresenter(scoreRepositoryProvider.get(), paginationProvider.get());
    // Throws NullPointerException with this message if the module method returns null.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }

  public static Factory<AlbumsPresenter> create(
      Provider<ScoreRepository> scoreRepositoryProvider,
      Provider<Pagination> paginationProvider) {
    return new AlbumModule_ProvideAlbumsPresenterFactory(scoreRepositoryProvider, paginationProvider);
  }
}
