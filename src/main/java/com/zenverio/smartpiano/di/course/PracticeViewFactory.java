/*
 * Gives Dagger a new CourseSinglesAdapter from PracticeModule.createView on each get call. A null
 * return is turned into a NullPointerException with the fixed message.
 */
package com.zenverio.smartpiano.di.course;

import com.zenverio.smartpiano.ui.course.singles.CourseSinglesAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class PracticeViewFactory implements Factory<CourseSinglesAdapter> {
  /**
   * The factory has no fields, so this one instance is shared by all create calls.
   */
  private static final PracticeViewFactory INSTANCE = new PracticeViewFactory();

  @Override
  public CourseSinglesAdapter get() {
    return Preconditions.checkNotNull(
        PracticeModule.createView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CourseSinglesAdapter> create() {
    return INSTANCE;
  }
}
