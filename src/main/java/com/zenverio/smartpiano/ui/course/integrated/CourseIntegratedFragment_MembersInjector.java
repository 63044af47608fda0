/*
 * Sets the presenter and adapter fields of a CourseIntegratedFragment. injectMembers takes one
 * instance from each provider and writes the presenter first, then the adapter, through static
 * setters that assign the package-private fields directly.
 */
package com.zenverio.smartpiano.ui.course.integrated;

import dagger.MembersInjector;

import com.zenverio.smartpiano.mvp.course.CourseIntegratedPresenter;

import javax.inject.Provider;

public final class CourseIntegratedFragment_MembersInjector
    implements MembersInjector<CourseIntegratedFragment> {
  private final Provider<CourseIntegratedPresenter> presenterProvider;

  private final Provider<CourseIntegratedAdapter> adapterProvider;

  public CourseIntegratedFragment_MembersInjector(
      Provider<CourseIntegratedPresenter> presenterProvider,
      Provider<CourseIntegratedAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<CourseIntegratedFragment> create(
      Provider<CourseIntegratedPresenter> presenterProvider,
      Provider<CourseIntegratedAdapter> adapterProvider) {
    return new CourseIntegratedFragment_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(CourseIntegratedFragment instance) {
    // Both fields must be filled before onAttach runs, since the fragment attaches itself to the
    // presenter there and hands the adapter out from createAdapter.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectPresenter(CourseIntegratedFragment instance,
      CourseIntegratedPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Being static, this lets a fragment be given an adapter without building this injector.
   */
  public static void injectAdapter(CourseIntegratedFragment instance,
      CourseIntegratedAdapter adapter) {
    instance.adapter = adapter;
  }
}
