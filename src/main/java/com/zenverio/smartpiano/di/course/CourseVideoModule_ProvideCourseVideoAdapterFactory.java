/*
 * Supplies a CourseVideoAdapter to Dagger by calling CourseVideoModule.provideCourseVideoAdapter
 * and rejecting a null result.
 */
package com.zenverio.smartpiano.di.course;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenverio.smartpiano.ui.course.video.CourseVideoAdapter;

public final class CourseVideoModule_ProvideCourseVideoAdapterFactory implements Factory<CourseVideoAdapter> {
  /**
   * The factory keeps no state, so one shared instance serves every caller of create().
   */
  private static final CourseVideoModule_ProvideCourseVideoAdapterFactory INSTANCE = new CourseVideoModule_ProvideCourseVideoAdapterFactory();

  public static Factory<CourseVideoAdapter> create() {
      return INSTANCE;
  }

  @Override public CourseVideoAdapter get() {
      // If the module method returns null, checkNotNull throws a NullPointerException with this
      // message instead of handing null on.
      CourseVideoAdapter courseVideoAdapter = Preconditions.checkNotNull(
              CourseVideoModule.provideCourseVideoAdapter(), "Cannot return null from a non-@Nullable @Provides method");
      return courseVideoAdapter;}
}
