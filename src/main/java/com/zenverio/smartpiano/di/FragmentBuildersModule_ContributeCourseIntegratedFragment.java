package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.ui.course.integrated.CourseIntegratedFragment;

import dagger.android.AndroidInjector;

/**
 * The private constructor blocks instantiation and outside subclassing; this class only holds the
 * CourseIntegratedFragment injector subcomponent.
 */
public abstract class FragmentBuildersModule_ContributeCourseIntegratedFragment {

  private FragmentBuildersModule_ContributeCourseIntegratedFragment() {}

  /** Subcomponent that to inject the dependencies of the given type. */
  public interface CourseIntegratedFragmentSubcomponent extends AndroidInjector<CourseIntegratedFragment> {
    /** A subcomponent builder to build an instance of the given component type. */
    public abstract class Builder extends AndroidInjector.Builder<CourseIntegratedFragment> {}
  }
}
