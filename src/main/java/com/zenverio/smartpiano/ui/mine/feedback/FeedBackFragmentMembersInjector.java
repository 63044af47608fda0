/*
 * Dagger members injector that fills FeedBackFragment.presenter from a Provider. injectMembers has
 * to run before the fragment's onAttach, because that method calls presenter.attachView.
 */
package com.zenverio.smartpiano.ui.mine.feedback;

import com.zenverio.smartpiano.mvp.feature.feedback.SubmitPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FeedBackFragmentMembersInjector implements MembersInjector<FeedBackFragment> {
  private final Provider<SubmitPresenter> presenterProvider;

  public FeedBackFragmentMembersInjector(Provider<SubmitPresenter> presenterProvider) {
    // This assert only runs when Java assertions are enabled. Otherwise a null provider is stored
    // and fails later in injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FeedBackFragment> create(Provider<SubmitPresenter> presenterProvider) {
    return new FeedBackFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FeedBackFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether fragments share a presenter depends on how
    // that provider is scoped.
    instance.presenter = presenterProvider.get();
  }
}
