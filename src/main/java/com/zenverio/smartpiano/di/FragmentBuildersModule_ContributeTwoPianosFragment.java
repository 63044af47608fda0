package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.timbresettings.TwoPianosFragment;

import dagger.android.AndroidInjector;

/**
 * The private constructor blocks instantiation and outside subclassing; this class only holds the
 * TwoPianosFragment injector subcomponent.
 */
public abstract class FragmentBuildersModule_ContributeTwoPianosFragment {

  private FragmentBuildersModule_ContributeTwoPianosFragment() {}

  /** Subcomponent that to inject the dependencies of the given type. */
  public interface TwoPianosFragmentSubcomponent extends AndroidInjector<TwoPianosFragment> {
    /** A subcomponent builder to build an instance of the given component type. */
    public abstract class Builder extends AndroidInjector.Builder<TwoPianosFragment> {}
  }
}
