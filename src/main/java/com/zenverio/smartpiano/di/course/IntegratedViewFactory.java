/*
 * Hands Dagger a new CourseIntegratedAdapter from IntegratedModule.createView on each get call. A
 * null result fails with a NullPointerException through Preconditions.checkNotNull.
 */
package com.zenverio.smartpiano.di.course;

import com.zenverio.smartpiano.ui.course.integrated.CourseIntegratedAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class IntegratedViewFactory implements Factory<CourseIntegratedAdapter> {
  /**
   * The factory has no fields, so this single shared instance serves every create call.
   */
  private static final IntegratedViewFactory INSTANCE = new IntegratedViewFactory();

  @Override
  public CourseIntegratedAdapter get() {
    return Preconditions.checkNotNull(
        IntegratedModule.createView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CourseIntegratedAdapter> create() {
    return INSTANCE;
  }
}
