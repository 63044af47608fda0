/*
 * Supplies a RushListPresenter to Dagger's object graph by resolving a ScoreRepository, a
 * CourseRepository and a Pagination from three providers and passing them to
 * RushModule.provideRushListPresenter. The providers are stored at construction, and each get()
 * call resolves all three again before delegating.
 */
package com.zenverio.smartpiano.di.score;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenverio.smartpiano.mvp.Pagination;
import com.zenverio.smartpiano.mvp.score.RushListPresenter;
import com.zenverio.smartpiano.repository.CourseRepository;
import com.zenverio.smartpiano.repository.ScoreRepository;

import javax.inject.Provider;

public final class RushModule_ProvideRushListPresenterFactory implements Factory<RushListPresenter> {
  private final Provider<ScoreRepository> scoreRepositoryProvider;

  private final Provider<CourseRepository> courseRepositoryProvider;

  private final Provider<Pagination> paginationProvider;

  public RushModule_ProvideRushListPresenterFactory(
      Provider<ScoreRepository> scoreRepositoryProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<Pagination> paginationProvider) {
    this.scoreRepositoryProvider = scoreRepositoryProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.paginationProvider = paginationProvider;
  }

  @Override
  public RushListPresenter get() {
    // Java evaluates these arguments left to right: score repository, then course repository, then
    // pagination. This matches the parameter order of the module method.
    RushListPresenter result =
        RushModule.provideRushListPresenter(
            scoreRepositoryProvider.get(), courseRepositoryProvider.get(), paginationProvider.get());
    // If the module method returns null, this throws a NullPointerException with the message
    // below, so a null is never injected.
    Preconditions.checkNotNull(
        result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  /**
   * Wires the factory from its three providers without calling them, so nothing is resolved until
   * get() runs.
   */
  public static Factory<RushListPresenter> create(
      Provider<ScoreRepository> scoreRepositoryProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<Pagination> paginationProvider) {
    return new RushModule_ProvideRushListPresenterFactory(
        scoreRepositoryProvider, courseRepositoryProvider, paginationProvider);
  }
}
