package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.timbresettings.DivideCascadingTimbreFragment;

import dagger.android.AndroidInjector;

/**
 * The private constructor blocks instantiation and outside subclassing; this class only holds the
 * DivideCascadingTimbreFragment injector subcomponent.
 */
public abstract class FragmentBuildersModule_ContributeDivideCascadingTimbreFragment {

  private FragmentBuildersModule_ContributeDivideCascadingTimbreFragment() {}

  /** Subcomponent that to inject the dependencies of the given type. */
  public interface DivideCascadingTimbreFragmentSubcomponent extends AndroidInjector<DivideCascadingTimbreFragment> {
    /** A subcomponent builder to build an instance of the given component type. */
    public abstract class Builder extends AndroidInjector.Builder<DivideCascadingTimbreFragment> {}
  }
}
