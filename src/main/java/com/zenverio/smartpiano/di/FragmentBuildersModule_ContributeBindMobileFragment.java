package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.ui.login.bindmobile.BindMobileFragment;

import dagger.android.AndroidInjector;

/**
 * The private constructor blocks instantiation and outside subclassing; this class only holds the
 * BindMobileFragment injector subcomponent.
 */
public abstract class FragmentBuildersModule_ContributeBindMobileFragment {

  private FragmentBuildersModule_ContributeBindMobileFragment() {}

  /** Subcomponent that to inject the dependencies of the given type. */
  public interface BindMobileFragmentSubcomponent extends AndroidInjector<BindMobileFragment> {
    /** A subcomponent builder to build an instance of the given component type. */
    public abstract class Builder extends AndroidInjector.Builder<BindMobileFragment> {}
  }
}
