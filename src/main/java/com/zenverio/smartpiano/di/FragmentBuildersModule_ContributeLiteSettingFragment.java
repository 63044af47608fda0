package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.ui.mine.litesetting.LiteSettingFragment;

import dagger.android.AndroidInjector;

/**
 * The private constructor blocks instantiation and outside subclassing; this class only holds the
 * LiteSettingFragment injector subcomponent.
 */
public abstract class FragmentBuildersModule_ContributeLiteSettingFragment {

  private FragmentBuildersModule_ContributeLiteSettingFragment() {}

  /** Subcomponent that to inject the dependencies of the given type. */
  public interface LiteSettingFragmentSubcomponent extends AndroidInjector<LiteSettingFragment> {
    /** A subcomponent builder to build an instance of the given component type. */
    public abstract class Builder extends AndroidInjector.Builder<LiteSettingFragment> {}
  }
}
