/*
 * Builds a CourseRepository on demand from a course service and a course DAO by delegating to
 * RepositoryModule.provideCourseRepo. Both providers stay unresolved until get() is called.
 */
package com.zenverio.smartpiano.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenverio.smartpiano.api.CourseService;
import com.zenverio.smartpiano.db.CourseDao;
import com.zenverio.smartpiano.repository.CourseRepository;

import javax.inject.Provider;

public final class RepositoryModule_ProvideCourseRepoFactory implements Factory<CourseRepository> {
  private final Provider<CourseService> courseServiceProvider;

  private final Provider<CourseDao> courseDaoProvider;

  public RepositoryModule_ProvideCourseRepoFactory(
      Provider<CourseService> courseServiceProvider, Provider<CourseDao> courseDaoProvider) {
    this.courseServiceProvider = courseServiceProvider;
    this.courseDaoProvider = courseDaoProvider;
  }

  @Override
  public CourseRepository get() {
    // The service provider is queried before the DAO provider, and a null repository from the
    // module method raises NullPointerException instead of being returned.
    return Preconditions.checkNotNull(
        RepositoryModule.provideCourseRepo(courseServiceProvider.get(), courseDaoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the public constructor.
   */
  public static Factory<CourseRepository> create(
      Provider<CourseService> courseServiceProvider, Provider<CourseDao> courseDaoProvider) {
    return new RepositoryModule_ProvideCourseRepoFactory(courseServiceProvider, courseDaoProvider);
  }
}
