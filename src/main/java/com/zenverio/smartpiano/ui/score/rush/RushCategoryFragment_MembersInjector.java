/*
 * Fills RushCategoryFragment's injected presenter and adapter fields from Dagger providers. The
 * constructor stores the two providers. Each injectMembers call then asks both providers for a
 * value and writes it straight into the package-visible fields, so injection must run before the
 * fragment uses presenter or adapter.
 */
package com.zenverio.smartpiano.ui.score.rush;

import com.zenverio.smartpiano.mvp.exercise.LessonPagePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RushCategoryFragment_MembersInjector implements MembersInjector<RushCategoryFragment> {
  private final Provider<LessonPagePresenter> presenterProvider;
  private final Provider<PictureSinglesAdapter> adapterProvider;

  public RushCategoryFragment_MembersInjector(Provider<LessonPagePresenter> presenterProvider, Provider<PictureSinglesAdapter> adapterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(RushCategoryFragment instance) {
    // A null target fails with a NullPointerException before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
  }

  public static MembersInjector<RushCategoryFragment> create(Provider<LessonPagePresenter> presenterProvider, Provider<PictureSinglesAdapter> adapterProvider) {
    return new RushCategoryFragment_MembersInjector(presenterProvider, adapterProvider);
  }
}
