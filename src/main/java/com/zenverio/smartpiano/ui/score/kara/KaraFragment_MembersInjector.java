/*
 * Fills a KaraFragment's presenter and adapter fields with Dagger. The two providers are stored
 * when the injector is built through the constructor or create. injectMembers asks each provider
 * for one value and passes it to a static setter that writes straight into the fragment's field.
 * Those setters can also be called alone to set a single field.
 */
package com.zenverio.smartpiano.ui.score.kara;

import dagger.MembersInjector;

import com.zenverio.smartpiano.mvp.score.KaraListPresenter;

import javax.inject.Provider;

public final class KaraFragment_MembersInjector implements MembersInjector<KaraFragment> {
  private final Provider<KaraListPresenter> presenterProvider;
  private final Provider<KaraListAdapter> adapterProvider;

  public KaraFragment_MembersInjector(Provider<KaraListPresenter> presenterProvider, Provider<KaraListAdapter> adapterProvider) {  
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<KaraFragment> create(Provider<KaraListPresenter> presenterProvider, Provider<KaraListAdapter> adapterProvider) {  
    return new KaraFragment_MembersInjector(presenterProvider, adapterProvider);
  }

  public static void injectKaraListAdapter(KaraFragment instance, KaraListAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(KaraFragment instance, KaraListPresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(KaraFragment instance) {
    // The presenter is assigned before the adapter. Each value is taken from its provider's get()
    // at the moment of injection.
    injectPresenter(instance, presenterProvider.get());
    injectKaraListAdapter(instance, adapterProvider.get());
  }
}
