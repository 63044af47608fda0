package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.timbresettings.CascadingTimbreFragment;

import dagger.android.AndroidInjector;

/**
 * The private constructor blocks instantiation and outside subclassing; this class only holds the
 * CascadingTimbreFragment injector subcomponent.
 */
public abstract class FragmentBuildersModule_ContributeCascadingTimbreFragment {

  private FragmentBuildersModule_ContributeCascadingTimbreFragment() {}

  /** Subcomponent that to inject the dependencies of the given type. */
  public interface CascadingTimbreFragmentSubcomponent extends AndroidInjector<CascadingTimbreFragment> {
    /** A subcomponent builder to build an instance of the given component type. */
    public abstract class Builder extends AndroidInjector.Builder<CascadingTimbreFragment> {}
  }
}
