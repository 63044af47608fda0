package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.ui.score.album.AlbumDetailFragment;

import dagger.android.AndroidInjector;

/**
 * The private constructor blocks instantiation and outside subclassing; this class only holds the
 * AlbumDetailFragment injector subcomponent.
 */
public abstract class FragmentBuildersModule_ContributeAlbumDetailFragment {

  private FragmentBuildersModule_ContributeAlbumDetailFragment() {}

  /** Subcomponent that to inject the dependencies of the given type. */
  public interface AlbumDetailFragmentSubcomponent extends AndroidInjector<AlbumDetailFragment> {
    /** A subcomponent builder to build an instance of the given component type. */
    public abstract class Builder extends AndroidInjector.Builder<AlbumDetailFragment> {}
  }
}
