/*
 * Supplies CourseNoviceAdapter objects to Dagger by calling CourseNoviceModule and rejecting a
 * null result.
 */
package com.zenverio.smartpiano.di.course;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenverio.smartpiano.ui.course.novice.CourseNoviceAdapter;

public final class CourseNoviceModule_ProvideCourseNoviceAdapterFactory implements Factory<CourseNoviceAdapter> {
  /**
   * The factory is stateless, so a single shared instance is enough.
   */
  private static final CourseNoviceModule_ProvideCourseNoviceAdapterFactory INSTANCE =
      new CourseNoviceModule_ProvideCourseNoviceAdapterFactory();

  @Override
  public CourseNoviceAdapter get() {
    // Builds a new adapter per request. A null result throws NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        CourseNoviceModule.provideCourseNoviceAdapter(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CourseNoviceAdapter> create() {
    return INSTANCE;
  }
}
