package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.ui.search.SearchInitFragment;

import dagger.android.AndroidInjector;

/**
 * The private constructor blocks instantiation and outside subclassing; this class only holds the
 * SearchInitFragment injector subcomponent.
 */
public abstract class FragmentBuildersModule_ContributeSearchInitFragment {

  private FragmentBuildersModule_ContributeSearchInitFragment() {}

  /** Subcomponent that to inject the dependencies of the given type. */
  public interface SearchInitFragmentSubcomponent extends AndroidInjector<SearchInitFragment> {
    /** A subcomponent builder to build an instance of the given component type. */
    public abstract class Builder extends AndroidInjector.Builder<SearchInitFragment> {}
  }
}
