/*
 * Gives Dagger a new CourseVideoAdapter from VideoModule.createView on each get call, and raises a
 * NullPointerException if the result is null.
 */
package com.zenverio.smartpiano.di.course;

import com.zenverio.smartpiano.ui.course.video.CourseVideoAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class VideoViewFactory implements Factory<CourseVideoAdapter> {
  /**
   * With no fields, this single instance is shared by every create call.
   */
  private static final VideoViewFactory INSTANCE = new VideoViewFactory();

  @Override
  public CourseVideoAdapter get() {
    return Preconditions.checkNotNull(
        VideoModule.createView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CourseVideoAdapter> create() {
    return INSTANCE;
  }
}
