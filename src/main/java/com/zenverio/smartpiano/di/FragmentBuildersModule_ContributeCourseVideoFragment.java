package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.ui.course.video.CourseVideoFragment;

import dagger.android.AndroidInjector;

/**
 * The private constructor blocks instantiation and outside subclassing; this class only holds the
 * CourseVideoFragment injector subcomponent.
 */
public abstract class FragmentBuildersModule_ContributeCourseVideoFragment {

  private FragmentBuildersModule_ContributeCourseVideoFragment() {}

  /** Subcomponent that to inject the dependencies of the given type. */
  public interface CourseVideoFragmentSubcomponent extends AndroidInjector<CourseVideoFragment> {
    /** A subcomponent builder to build an instance of the given component type. */
    public abstract class Builder extends AndroidInjector.Builder<CourseVideoFragment> {}
  }
}
