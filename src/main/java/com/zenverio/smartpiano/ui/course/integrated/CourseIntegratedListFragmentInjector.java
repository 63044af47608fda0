/*
 * Dagger members injector for the list fragment: injectMembers sets its presenter and adapter from
 * the two providers, and must run before onAttach or createAdapter use them.
 */
package com.zenverio.smartpiano.ui.course.integrated;

import com.zenverio.smartpiano.mvp.lesson.ListPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CourseIntegratedListFragmentInjector implements MembersInjector<CourseIntegratedListFragment> {
  private final Provider<ListPresenter> presenterProvider;
  private final Provider<CourseIntegratedAdapter> adapterProvider;

  public CourseIntegratedListFragmentInjector(
      Provider<ListPresenter> presenterProvider,
      Provider<CourseIntegratedAdapter> adapterProvider) {
    // Checked only with Java assertions enabled; otherwise a null provider slips through to get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<CourseIntegratedListFragment> create(
      Provider<ListPresenter> presenterProvider,
      Provider<CourseIntegratedAdapter> adapterProvider) {
    return new CourseIntegratedListFragmentInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(CourseIntegratedListFragment instance) {
    // Fails fast on a null fragment instead of on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
  }
}
