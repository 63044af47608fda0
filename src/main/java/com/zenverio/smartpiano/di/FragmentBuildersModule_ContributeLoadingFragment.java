package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.ui.common.LoadingFragment;

import dagger.android.AndroidInjector;

/**
 * The private constructor blocks instantiation and outside subclassing; this class only holds the
 * LoadingFragment injector subcomponent.
 */
public abstract class FragmentBuildersModule_ContributeLoadingFragment {

  private FragmentBuildersModule_ContributeLoadingFragment() {}

  /** Subcomponent that to inject the dependencies of the given type. */
  public interface LoadingFragmentSubcomponent extends AndroidInjector<LoadingFragment> {
    /** A subcomponent builder to build an instance of the given component type. */
    public abstract class Builder extends AndroidInjector.Builder<LoadingFragment> {}
  }
}
