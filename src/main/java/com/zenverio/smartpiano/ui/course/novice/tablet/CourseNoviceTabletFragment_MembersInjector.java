/*
 * Fills the presenter and adapter fields of a CourseNoviceTabletFragment from two providers, which
 * share their types with the phone list screen. injectMembers takes one instance from each
 * provider, presenter first, and assigns the package-private fields through the static inject
 * methods. It must run before the fragment's onAttach, because that method already calls the
 * presenter.
 */
package com.zenverio.smartpiano.ui.course.novice.tablet;

import dagger.MembersInjector;

import com.zenverio.smartpiano.mvp.course.CourseNovicePresenter;
import com.zenverio.smartpiano.ui.course.novice.CourseNoviceAdapter;

import javax.inject.Provider;

public final class CourseNoviceTabletFragment_MembersInjector
    implements MembersInjector<CourseNoviceTabletFragment> {
  private final Provider<CourseNovicePresenter> presenterProvider;
  private final Provider<CourseNoviceAdapter> adapterProvider;

  public CourseNoviceTabletFragment_MembersInjector(
      Provider<CourseNovicePresenter> presenterProvider, Provider<CourseNoviceAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<CourseNoviceTabletFragment> create(
      Provider<CourseNovicePresenter> presenterProvider, Provider<CourseNoviceAdapter> adapterProvider) {
    return new CourseNoviceTabletFragment_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(CourseNoviceTabletFragment instance) {
    // One get per injected fragment; whether phone and tablet screens share an instance depends on
    // the providers' scopes.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectPresenter(CourseNoviceTabletFragment instance,
      CourseNovicePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(CourseNoviceTabletFragment instance,
      CourseNoviceAdapter adapter) {
    instance.adapter = adapter;
  }
}
