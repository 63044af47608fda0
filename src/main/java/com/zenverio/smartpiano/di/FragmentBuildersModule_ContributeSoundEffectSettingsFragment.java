package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.timbresettings.SoundEffectSettingsFragment;

import dagger.android.AndroidInjector;

/**
 * The private constructor blocks instantiation and outside subclassing; this class only holds the
 * SoundEffectSettingsFragment injector subcomponent for timbre settings.
 */
public abstract class FragmentBuildersModule_ContributeSoundEffectSettingsFragment {

  private FragmentBuildersModule_ContributeSoundEffectSettingsFragment() {}

  /** Subcomponent that to inject the dependencies of the given type. */
  public interface SoundEffectSettingsFragmentSubcomponent extends AndroidInjector<SoundEffectSettingsFragment> {
    /** A subcomponent builder to build an instance of the given component type. */
    public abstract class Builder extends AndroidInjector.Builder<SoundEffectSettingsFragment> {}
  }
}
