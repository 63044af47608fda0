/*
 * Gives Dagger a new CourseNoviceAdapter from NoviceScreenModule.createView on each get call, and
 * turns a null result into a NullPointerException with a fixed message.
 */
package com.zenverio.smartpiano.di.course;

import com.zenverio.smartpiano.ui.course.novice.CourseNoviceAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class NoviceScreenViewFactory implements Factory<CourseNoviceAdapter> {
  /**
   * With no fields to hold, one shared instance serves every create call.
   */
  private static final NoviceScreenViewFactory INSTANCE = new NoviceScreenViewFactory();

  @Override
  public CourseNoviceAdapter get() {
    return Preconditions.checkNotNull(
        NoviceScreenModule.createView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CourseNoviceAdapter> create() {
    return INSTANCE;
  }
}
