package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.ui.course.singles.CourseSinglesFragment;

import dagger.android.AndroidInjector;

/**
 * The private constructor blocks instantiation and outside subclassing; this class only holds the
 * CourseSinglesFragment injector subcomponent.
 */
public abstract class FragmentBuildersModule_ContributeCourseSinglesFragment {

  private FragmentBuildersModule_ContributeCourseSinglesFragment() {}

  /** Subcomponent that to inject the dependencies of the given type. */
  public interface CourseSinglesFragmentSubcomponent extends AndroidInjector<CourseSinglesFragment> {
    /** A subcomponent builder to build an instance of the given component type. */
    public abstract class Builder extends AndroidInjector.Builder<CourseSinglesFragment> {}
  }
}
