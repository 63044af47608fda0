/*
 * Fills KaraFragment's presenter and adapter fields from two providers. create() wraps the
 * constructor, and injectMembers calls get() once on each provider, presenter first.
 */
package com.zenverio.smartpiano.ui.score.kara;

import com.zenverio.smartpiano.mvp.exercise.RecordPagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KaraFragmentMembersInjector implements MembersInjector<KaraFragment> {
  private final Provider<RecordPagePresenter> presenterProvider;

  private final Provider<KaraAdapter> adapterProvider;

  public KaraFragmentMembersInjector(
      Provider<RecordPagePresenter> presenterProvider, Provider<KaraAdapter> adapterProvider) {
    // These asserts only check for null when assertions are enabled at runtime; otherwise a null
    // provider is stored as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<KaraFragment> create(
      Provider<RecordPagePresenter> presenterProvider, Provider<KaraAdapter> adapterProvider) {
    return new KaraFragmentMembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(KaraFragment instance) {
    // A null target fails at once with NullPointerException, before any field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
  }
}
