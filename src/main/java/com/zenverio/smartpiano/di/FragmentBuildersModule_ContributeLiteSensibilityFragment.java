package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.ui.mine.litesetting.LiteSensibilityFragment;

import dagger.android.AndroidInjector;

/**
 * The private constructor blocks instantiation and outside subclassing; this class only holds the
 * LiteSensibilityFragment injector subcomponent.
 */
public abstract class FragmentBuildersModule_ContributeLiteSensibilityFragment {

  private FragmentBuildersModule_ContributeLiteSensibilityFragment() {}

  /** Subcomponent that to inject the dependencies of the given type. */
  public interface LiteSensibilityFragmentSubcomponent extends AndroidInjector<LiteSensibilityFragment> {
    /** A subcomponent builder to build an instance of the given component type. */
    public abstract class Builder extends AndroidInjector.Builder<LiteSensibilityFragment> {}
  }
}
