package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.ui.score.rush.RushDetailFragment;

import dagger.android.AndroidInjector;

/**
 * The private constructor blocks instantiation and outside subclassing; this class only holds the
 * RushDetailFragment injector subcomponent.
 */
public abstract class FragmentBuildersModule_ContributeRushDetailFragment {

  private FragmentBuildersModule_ContributeRushDetailFragment() {}

  /** Subcomponent that to inject the dependencies of the given type. */
  public interface RushDetailFragmentSubcomponent extends AndroidInjector<RushDetailFragment> {
    /** A subcomponent builder to build an instance of the given component type. */
    public abstract class Builder extends AndroidInjector.Builder<RushDetailFragment> {}
  }
}
