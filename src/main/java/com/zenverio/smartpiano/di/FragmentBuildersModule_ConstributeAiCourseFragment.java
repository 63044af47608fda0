package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.ui.aicourse.AiCourseFragment;

import dagger.android.AndroidInjector;

/**
 * The private constructor blocks instantiation and outside subclassing; this class only holds the
 * AiCourseFragment injector subcomponent.
 */
public abstract class FragmentBuildersModule_ConstributeAiCourseFragment {

  private FragmentBuildersModule_ConstributeAiCourseFragment() {}

  /** Subcomponent that to inject the dependencies of the given type. */
  public interface AiCourseFragmentSubcomponent extends AndroidInjector<AiCourseFragment> {
    /** A subcomponent builder to build an instance of the given component type. */
    public abstract class Builder extends AndroidInjector.Builder<AiCourseFragment> {}
  }
}
