/*
 * Supplies AiCoursePresenter objects to Dagger by getting a CourseRepository from a provider and
 * passing it to AiCourseModule.provideAiCoursePresenter.
 */
package com.zenverio.smartpiano.di.aicourse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenverio.smartpiano.mvp.aicourse.AiCoursePresenter;
import com.zenverio.smartpiano.repository.CourseRepository;

import javax.inject.Provider;

public final class AiCourseModule_ProvideAiCoursePresenterFactory implements Factory<AiCoursePresenter> {
  /**
   * Kept as a provider rather than a repository, so the repository is looked up only when a
   * presenter is requested.
   */
  private final Provider<CourseRepository> repositoryProvider;

  public AiCourseModule_ProvideAiCoursePresenterFactory(
      Provider<CourseRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AiCoursePresenter get() {
    // Calls repositoryProvider.get() on every request, so each presenter gets whatever that
    // provider returns at that moment; a null presenter throws NullPointerException.
    return Preconditions.checkNotNull(
        AiCourseModule.provideAiCoursePresenter(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Unlike the stateless factories, this one has a dependency, so each call builds a new factory
   * around the given provider.
   */
  public static Factory<AiCoursePresenter> create(
      Provider<CourseRepository> repositoryProvider) {
    return new AiCourseModule_ProvideAiCoursePresenterFactory(repositoryProvider);
  }
}
