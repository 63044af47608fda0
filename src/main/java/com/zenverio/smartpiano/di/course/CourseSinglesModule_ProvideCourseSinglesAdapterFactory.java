/*
 * Supplies CourseSinglesAdapter objects to Dagger by calling CourseSinglesModule and rejecting a
 * null result.
 */
package com.zenverio.smartpiano.di.course;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenverio.smartpiano.ui.course.singles.CourseSinglesAdapter;

public final class CourseSinglesModule_ProvideCourseSinglesAdapterFactory implements Factory<CourseSinglesAdapter> {
  /**
   * The factory has no state, so create() always returns this one instance.
   */
  private static final CourseSinglesModule_ProvideCourseSinglesAdapterFactory INSTANCE =
      new CourseSinglesModule_ProvideCourseSinglesAdapterFactory();

  @Override
  public CourseSinglesAdapter get() {
    // Builds a new adapter on each request, and a null result throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        CourseSinglesModule.provideCourseSinglesAdapter(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CourseSinglesAdapter> create() {
    return INSTANCE;
  }
}
