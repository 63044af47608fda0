package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.ui.login.LoginFragment;

import dagger.android.AndroidInjector;

/**
 * The private constructor blocks instantiation and outside subclassing; this class only holds the
 * LoginFragment injector subcomponent.
 */
public abstract class FragmentBuildersModule_ContributeLoginFragment {

  private FragmentBuildersModule_ContributeLoginFragment() {}

  /** Subcomponent that to inject the dependencies of the given type. */
  public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
    /** A subcomponent builder to build an instance of the given component type. */
    public abstract class Builder extends AndroidInjector.Builder<LoginFragment> {}
  }
}
