/*
 * Supplies CourseNoviceDetailAdapter objects to Dagger by calling CourseNoviceDetailModule and
 * rejecting a null result.
 */
package com.zenverio.smartpiano.di.course;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenverio.smartpiano.ui.course.novice.CourseNoviceDetailAdapter;

public final class CourseNoviceDetailModule_ProvideCourseNoviceDetailAdapterFactory implements Factory<CourseNoviceDetailAdapter> {
  /**
   * The factory holds no state, so this one instance is reused for every create() call.
   */
  private static final CourseNoviceDetailModule_ProvideCourseNoviceDetailAdapterFactory INSTANCE =
      new CourseNoviceDetailModule_ProvideCourseNoviceDetailAdapterFactory();

  @Override
  public CourseNoviceDetailAdapter get() {
    // Builds a new adapter on each request, and a null result throws NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(
        CourseNoviceDetailModule.provideCourseNoviceDetailAdapter(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CourseNoviceDetailAdapter> create() {
    return INSTANCE;
  }
}
