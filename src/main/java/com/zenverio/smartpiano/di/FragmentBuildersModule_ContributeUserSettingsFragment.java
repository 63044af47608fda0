package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.ui.mine.settings.UserSettingsFragment;

import dagger.android.AndroidInjector;

/**
 * The private constructor blocks instantiation and outside subclassing; this class only holds the
 * UserSettingsFragment injector subcomponent.
 */
public abstract class FragmentBuildersModule_ContributeUserSettingsFragment {

  private FragmentBuildersModule_ContributeUserSettingsFragment() {}

  /** Subcomponent that to inject the dependencies of the given type. */
  public interface UserSettingsFragmentSubcomponent extends AndroidInjector<UserSettingsFragment> {
    /** A subcomponent builder to build an instance of the given component type. */
    public abstract class Builder extends AndroidInjector.Builder<UserSettingsFragment> {}
  }
}
