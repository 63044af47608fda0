/*
 * Fills a CourseVideoFragment's presenter and adapter fields from two providers. create and the
 * constructor only store the providers, and each injectMembers call then reads one value from each
 * provider into the target instance.
 */
package com.zenverio.smartpiano.ui.course.video;

import com.zenverio.smartpiano.mvp.lesson.CollectionPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CourseVideoFragment_MembersInjector implements MembersInjector<CourseVideoFragment> {
  private final Provider<CollectionPresenter> presenterProvider;

  private final Provider<CourseVideoAdapter> adapterProvider;

  public CourseVideoFragment_MembersInjector(
      Provider<CollectionPresenter> presenterProvider,
      Provider<CourseVideoAdapter> adapterProvider) {
    // These checks only run when the JVM has assertions enabled; otherwise a null provider fails
    // later, in injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<CourseVideoFragment> create(
      Provider<CollectionPresenter> presenterProvider,
      Provider<CourseVideoAdapter> adapterProvider) {
    return new CourseVideoFragment_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(CourseVideoFragment instance) {
    // Fails fast with a clear message instead of a bare NullPointerException on the field writes
    // below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is assigned before the adapter, and both must be set before the fragment's
    // onAttach uses the presenter.
    instance.presenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
  }

}
