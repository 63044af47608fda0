package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.ui.score.popcharts.PopChartsFragment;

import dagger.android.AndroidInjector;

/**
 * The private constructor blocks instantiation and outside subclassing; this class only holds the
 * PopChartsFragment injector subcomponent.
 */
public abstract class FragmentBuildersModule_ConstributePopChartsFragment {

  private FragmentBuildersModule_ConstributePopChartsFragment() {}

  /** Subcomponent that to inject the dependencies of the given type. */
  public interface PopChartsFragmentSubcomponent extends AndroidInjector<PopChartsFragment> {
    /** A subcomponent builder to build an instance of the given component type. */
    public abstract class Builder extends AndroidInjector.Builder<PopChartsFragment> {}
  }
}
