/*
 * Supplies CourseSinglesAdapter objects to Dagger through CourseIntegratedDetailModule and rejects
 * a null result.
 */
package com.zenverio.smartpiano.di.course;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenverio.smartpiano.ui.course.singles.CourseSinglesAdapter;

public final class CourseIntegratedDetailModule_ProvideCourseSinglesAdapterFactory implements Factory<CourseSinglesAdapter> {
  /**
   * The factory has no fields, so one shared instance serves every caller of create().
   */
  private static final CourseIntegratedDetailModule_ProvideCourseSinglesAdapterFactory INSTANCE =
      new CourseIntegratedDetailModule_ProvideCourseSinglesAdapterFactory();

  @Override
  public CourseSinglesAdapter get() {
    // Builds a new adapter on each call, and a null result throws NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        CourseIntegratedDetailModule.provideCourseSinglesAdapter(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CourseSinglesAdapter> create() {
    return INSTANCE;
  }
}
