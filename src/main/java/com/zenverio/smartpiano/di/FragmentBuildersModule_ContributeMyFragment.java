package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.ui.mine.MyFragment;

import dagger.android.AndroidInjector;

/**
 * The private constructor blocks instantiation and outside subclassing; this class only holds the
 * MyFragment injector subcomponent.
 */
public abstract class FragmentBuildersModule_ContributeMyFragment {

  private FragmentBuildersModule_ContributeMyFragment() {}

  /** Subcomponent that to inject the dependencies of the given type. */
  public interface MyFragmentSubcomponent extends AndroidInjector<MyFragment> {
    /** A subcomponent builder to build an instance of the given component type. */
    public abstract class Builder extends AndroidInjector.Builder<MyFragment> {}
  }
}
