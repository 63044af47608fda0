/*
 * Gives AiCourseFragment its LibraryPresenter by taking one from the provider each time
 * injectMembers runs. A null fragment throws NullPointerException before the provider is used.
 */
package com.zenverio.smartpiano.ui.aicourse;

import com.zenverio.smartpiano.mvp.library.LibraryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AiCourseFragment_MembersInjector implements MembersInjector<AiCourseFragment> {
  private final Provider<LibraryPresenter> presenterProvider;

  public AiCourseFragment_MembersInjector(Provider<LibraryPresenter> presenterProvider) {
    // The assert only checks when Java assertions are enabled; otherwise a null provider fails
    // later, in injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AiCourseFragment> create(Provider<LibraryPresenter> presenterProvider) {
    return new AiCourseFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AiCourseFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This assignment must happen before the fragment's onAttach, which calls attachView on this
    // presenter.
    instance.presenter = presenterProvider.get();
  }
}
