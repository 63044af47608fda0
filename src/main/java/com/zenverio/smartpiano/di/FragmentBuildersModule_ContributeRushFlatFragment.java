package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.ui.score.rush.RushFlatFragment;

import dagger.android.AndroidInjector;

/**
 * The private constructor blocks instantiation and outside subclassing; this class only holds the
 * RushFlatFragment injector subcomponent.
 */
public abstract class FragmentBuildersModule_ContributeRushFlatFragment {

  private FragmentBuildersModule_ContributeRushFlatFragment() {}

  /** Subcomponent that to inject the dependencies of the given type. */
  public interface RushFlatFragmentSubcomponent extends AndroidInjector<RushFlatFragment> {
    /** A subcomponent builder to build an instance of the given component type. */
    public abstract class Builder extends AndroidInjector.Builder<RushFlatFragment> {}
  }
}
