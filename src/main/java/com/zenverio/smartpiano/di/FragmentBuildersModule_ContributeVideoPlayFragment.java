package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.ui.video.VideoPlayFragment;

import dagger.android.AndroidInjector;

/**
 * The private constructor blocks instantiation and outside subclassing; this class only holds the
 * VideoPlayFragment injector subcomponent.
 */
public abstract class FragmentBuildersModule_ContributeVideoPlayFragment {

  private FragmentBuildersModule_ContributeVideoPlayFragment() {}

  /** Subcomponent that to inject the dependencies of the given type. */
  public interface VideoPlayFragmentSubcomponent extends AndroidInjector<VideoPlayFragment> {
    /** A subcomponent builder to build an instance of the given component type. */
    public abstract class Builder extends AndroidInjector.Builder<VideoPlayFragment> {}
  }
}
