/*
 * Adapts KaraModule.provideKaraListPresenter to Dagger's Factory interface. The three Providers,
 * for the score repository, the course repository and the Pagination, are stored by the
 * constructor or create(). They are not resolved until get(). Each get() resolves all three and
 * passes them to the module method, which returns a new presenter.
 */
package com.zenverio.smartpiano.di.score;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenverio.smartpiano.mvp.Pagination;
import com.zenverio.smartpiano.mvp.score.KaraListPresenter;
import com.zenverio.smartpiano.repository.CourseRepository;
import com.zenverio.smartpiano.repository.ScoreRepository;

import javax.inject.Provider;

public final class KaraModule_ProvideKaraListPresenterFactory
    implements Factory<KaraListPresenter> {
  private final Provider<ScoreRepository> scoreRepositoryProvider;

  private final Provider<CourseRepository> courseRepositoryProvider;

  /**
   * Which Pagination reaches the presenter depends on how this provider was bound; get() asks it
   * once per presenter.
   */
  private final Provider<Pagination> paginationProvider;

  public KaraModule_ProvideKaraListPresenterFactory(
      Provider<ScoreRepository> scoreRepositoryProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<Pagination> paginationProvider) {
    this.scoreRepositoryProvider = scoreRepositoryProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.paginationProvider = paginationProvider;
  }

  @Override
  public KaraListPresenter get() {
    // Arguments are evaluated left to right, so the providers are queried in this order: score
    // repository, course repository, then Pagination.
    KaraListPresenter presenter = KaraModule.provideKaraListPresenter(
        scoreRepositoryProvider.get(),
        courseRepositoryProvider.get(),
        paginationProvider.get());
    // A null from the module method becomes a NullPointerException with this message.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }

  public static Factory<KaraListPresenter> create(
      Provider<ScoreRepository> scoreRepositoryProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<Pagination> paginationProvider) {
    return new KaraModule_ProvideKaraListPresenterFactory(
        scoreRepositoryProvider, courseRepositoryProvider, paginationProvider);
  }
}
