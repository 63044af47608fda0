package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.ui.mine.about.AboutFragment;

import dagger.android.AndroidInjector;

/**
 * The private constructor blocks instantiation and outside subclassing; this class only holds the
 * AboutFragment injector subcomponent.
 */
public abstract class FragmentBuildersModule_ContributeAboutFragment {

  private FragmentBuildersModule_ContributeAboutFragment() {}

  /** Subcomponent that to inject the dependencies of the given type. */
  public interface AboutFragmentSubcomponent extends AndroidInjector<AboutFragment> {
    /** A subcomponent builder to build an instance of the given component type. */
    public abstract class Builder extends AndroidInjector.Builder<AboutFragment> {}
  }
}
