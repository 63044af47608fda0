/*
 * Dagger members injector that fills the detail fragment's presenter and adapter fields from two
 * providers. create wraps the constructor, and injectMembers must run before the fragment uses
 * either field.
 */
package com.zenverio.smartpiano.ui.course.integrated;

import com.zenverio.smartpiano.mvp.lesson.DetailPresenter;
import com.zenverio.smartpiano.ui.course.singles.CourseSinglesAdapter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CourseIntegratedDetailFragmentInjector implements MembersInjector<CourseIntegratedDetailFragment> {
  private final Provider<DetailPresenter> presenterProvider;
  private final Provider<CourseSinglesAdapter> adapterProvider;

  public CourseIntegratedDetailFragmentInjector(
      Provider<DetailPresenter> presenterProvider,
      Provider<CourseSinglesAdapter> adapterProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is kept
    // and fails later at get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<CourseIntegratedDetailFragment> create(
      Provider<DetailPresenter> presenterProvider,
      Provider<CourseSinglesAdapter> adapterProvider) {
    return new CourseIntegratedDetailFragmentInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(CourseIntegratedDetailFragment instance) {
    // A null fragment is rejected at once rather than failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
  }
}
