/*
 * Supplies CourseIntegratedAdapter objects to Dagger by calling CourseIntegratedModule and
 * rejecting a null result.
 */
package com.zenverio.smartpiano.di.course;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenverio.smartpiano.ui.course.integrated.CourseIntegratedAdapter;

public final class CourseIntegratedModule_ProvideCourseIntegratedAdapterFactory implements Factory<CourseIntegratedAdapter> {
  /**
   * The factory is stateless, so this single instance is returned by every create() call.
   */
  private static final CourseIntegratedModule_ProvideCourseIntegratedAdapterFactory INSTANCE =
      new CourseIntegratedModule_ProvideCourseIntegratedAdapterFactory();

  @Override
  public CourseIntegratedAdapter get() {
    // Builds a new adapter on each request, and a null result throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        CourseIntegratedModule.provideCourseIntegratedAdapter(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CourseIntegratedAdapter> create() {
    return INSTANCE;
  }
}
