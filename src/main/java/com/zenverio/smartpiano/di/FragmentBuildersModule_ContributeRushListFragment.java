package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.ui.score.rush.RushFragment;

import dagger.android.AndroidInjector;

/**
 * The class name says RushList but the subcomponent injects RushFragment; keep both names as they
 * are.
 */
public abstract class FragmentBuildersModule_ContributeRushListFragment {

  private FragmentBuildersModule_ContributeRushListFragment() {}

  /** Subcomponent that to inject the dependencies of the given type. */
  public interface RushFragmentSubcomponent extends AndroidInjector<RushFragment> {
    /** A subcomponent builder to build an instance of the given component type. */
    public abstract class Builder extends AndroidInjector.Builder<RushFragment> {}
  }
}
