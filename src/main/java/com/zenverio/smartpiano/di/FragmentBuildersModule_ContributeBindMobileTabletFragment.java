package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.ui.login.bindmobile.BindMobileTabletFragment;

import dagger.android.AndroidInjector;

/**
 * The private constructor blocks instantiation and outside subclassing; this class only holds the
 * BindMobileTabletFragment injector subcomponent.
 */
public abstract class FragmentBuildersModule_ContributeBindMobileTabletFragment {

  private FragmentBuildersModule_ContributeBindMobileTabletFragment() {}

  /** Subcomponent that to inject the dependencies of the given type. */
  public interface BindMobileTabletFragmentSubcomponent extends AndroidInjector<BindMobileTabletFragment> {
    /** A subcomponent builder to build an instance of the given component type. */
    public abstract class Builder extends AndroidInjector.Builder<BindMobileTabletFragment> {}
  }
}
