/*
 * Supplies a RushDetailFragment's presenter and sectionAdapter fields from a RushPresenter
 * provider and a SectionAdapter provider. injectMembers pulls one value from each provider per
 * call and assigns it, so whether two fragments share an instance depends on how the providers are
 * scoped.
 */
package com.zenverio.smartpiano.ui.score.rush;

import com.zenverio.smartpiano.mvp.exercise.RushPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RushDetailFragment_MembersInjector implements MembersInjector<RushDetailFragment> {
  private final Provider<RushPresenter> presenterProvider;
  private final Provider<SectionAdapter> adapterProvider;

  public RushDetailFragment_MembersInjector(Provider<RushPresenter> presenterProvider, Provider<SectionAdapter> adapterProvider) {
    // These asserts check for null only when the JVM runs with assertions enabled; otherwise a
    // null provider fails later, in injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(RushDetailFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.sectionAdapter = adapterProvider.get();
  }

  public static MembersInjector<RushDetailFragment> create(Provider<RushPresenter> presenterProvider, Provider<SectionAdapter> adapterProvider) {
    return new RushDetailFragment_MembersInjector(presenterProvider, adapterProvider);
  }
}
