package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.ui.search.SearchSinglesFragment;

import dagger.android.AndroidInjector;

/**
 * The private constructor blocks instantiation and outside subclassing; this class only holds the
 * SearchSinglesFragment injector subcomponent.
 */
public abstract class FragmentBuildersModule_ContributeSearchSinglesFragment {

  private FragmentBuildersModule_ContributeSearchSinglesFragment() {}

  /** Subcomponent that to inject the dependencies of the given type. */
  public interface SearchSinglesFragmentSubcomponent extends AndroidInjector<SearchSinglesFragment> {
    /** A subcomponent builder to build an instance of the given component type. */
    public abstract class Builder extends AndroidInjector.Builder<SearchSinglesFragment> {}
  }
}
