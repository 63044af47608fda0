package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.ui.course.integrated.CourseIntegratedDetailFragment;

import dagger.android.AndroidInjector;

/**
 * The private constructor blocks instantiation and outside subclassing; this class only holds the
 * CourseIntegratedDetailFragment injector subcomponent.
 */
public abstract class FragmentBuildersModule_ContributeCourseIntegratedDetailFragment {

  private FragmentBuildersModule_ContributeCourseIntegratedDetailFragment() {}

  /** Subcomponent that to inject the dependencies of the given type. */
  public interface CourseIntegratedDetailFragmentSubcomponent extends AndroidInjector<CourseIntegratedDetailFragment> {
    /** A subcomponent builder to build an instance of the given component type. */
    public abstract class Builder extends AndroidInjector.Builder<CourseIntegratedDetailFragment> {}
  }
}
