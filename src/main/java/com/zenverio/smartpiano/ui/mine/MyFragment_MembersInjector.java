/*
 * Gives MyFragment its ProfilePresenter by copying a value from a Provider into the fragment's
 * package-private field. This must happen before onAttach, which calls the presenter.
 */
package com.zenverio.smartpiano.ui.mine;

import com.zenverio.smartpiano.mvp.mine.profile.ProfilePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MyFragment_MembersInjector implements MembersInjector<MyFragment> {
  private final Provider<ProfilePresenter> presenterProvider;

  public MyFragment_MembersInjector(Provider<ProfilePresenter> presenterProvider) {
    // This assert runs only when assertions are enabled. Otherwise a null provider gets through
    // here and fails later in injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyFragment> create(Provider<ProfilePresenter> presenterProvider) {
    return new MyFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get on each injection, so whether fragments share a presenter depends on the
    // provider's scope.
    instance.presenter = presenterProvider.get();
  }
}
