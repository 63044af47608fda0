package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.ui.search.SearchFragment;

import dagger.android.AndroidInjector;

/**
 * The private constructor blocks instantiation and outside subclassing; this class only holds the
 * SearchFragment injector subcomponent.
 */
public abstract class FragmentBuildersModule_ContributeSearchFragment {

  private FragmentBuildersModule_ContributeSearchFragment() {}

  /** Subcomponent that to inject the dependencies of the given type. */
  public interface SearchFragmentSubcomponent extends AndroidInjector<SearchFragment> {
    /** A subcomponent builder to build an instance of the given component type. */
    public abstract class Builder extends AndroidInjector.Builder<SearchFragment> {}
  }
}
