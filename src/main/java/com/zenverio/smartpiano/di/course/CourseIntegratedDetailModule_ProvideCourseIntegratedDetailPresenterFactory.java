/*
 * Supplies CourseIntegratedDetailPresenter objects to Dagger. It resolves a CourseRepository and
 * an AccountRepository from their providers, then passes them to CourseIntegratedDetailModule,
 * which constructs the presenter. Both providers are held until get() is called and are never
 * resolved at construction time.
 */
package com.zenverio.smartpiano.di.course;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenverio.smartpiano.mvp.course.CourseIntegratedDetailPresenter;
import com.zenverio.smartpiano.repository.AccountRepository;
import com.zenverio.smartpiano.repository.CourseRepository;

import javax.inject.Provider;

public final class CourseIntegratedDetailModule_ProvideCourseIntegratedDetailPresenterFactory implements Factory<CourseIntegratedDetailPresenter> {
  /**
   * Resolved on each get() call and passed as the presenter's first argument.
   */
  private final Provider<CourseRepository> repositoryProvider;

  /**
   * Resolved on each get() call and passed as the presenter's second argument.
   */
  private final Provider<AccountRepository> accountRepositoryProvider;

  public CourseIntegratedDetailModule_ProvideCourseIntegratedDetailPresenterFactory(
      Provider<CourseRepository> repositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public CourseIntegratedDetailPresenter get() {
    // Java evaluates arguments left to right, so the course repository is fetched before the
    // account repository. A null presenter throws NullPointerException.
    return Preconditions.checkNotNull(
        CourseIntegratedDetailModule.provideCourseIntegratedDetailPresenter(repositoryProvider.get(), accountRepositoryProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes the two providers in the same order as the constructor. Swapping them would not compile,
   * because their types differ.
   */
  public static Factory<CourseIntegratedDetailPresenter> create(
      Provider<CourseRepository> repositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new CourseIntegratedDetailModule_ProvideCourseIntegratedDetailPresenterFactory(repositoryProvider, accountRepositoryProvider);
  }
}
