package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.timbresettings.SingleTimbreFragment;

import dagger.android.AndroidInjector;

/**
 * The private constructor blocks instantiation and outside subclassing; this class only holds the
 * SingleTimbreFragment injector subcomponent.
 */
public abstract class FragmentBuildersModule_ContributeSingleTimbreFragment {

  private FragmentBuildersModule_ContributeSingleTimbreFragment() {}

  /** Subcomponent that to inject the dependencies of the given type. */
  public interface SingleTimbreFragmentSubcomponent extends AndroidInjector<SingleTimbreFragment> {
    /** A subcomponent builder to build an instance of the given component type. */
    public abstract class Builder extends AndroidInjector.Builder<SingleTimbreFragment> {}
  }
}
