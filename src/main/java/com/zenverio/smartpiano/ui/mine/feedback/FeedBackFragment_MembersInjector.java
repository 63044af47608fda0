/*
 * Dagger member injector for FeedBackFragment: a Provider supplies a FeedbackPresenter, and
 * injectMembers writes it straight into the fragment's presenter field.
 */
package com.zenverio.smartpiano.ui.mine.feedback;

import dagger.MembersInjector;

import com.zenverio.smartpiano.mvp.my.feedback.FeedbackPresenter;

import javax.inject.Provider;

public final class FeedBackFragment_MembersInjector implements MembersInjector<FeedBackFragment> {
  private final Provider<FeedbackPresenter> presenterProvider;

  public FeedBackFragment_MembersInjector(Provider<FeedbackPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FeedBackFragment> create(Provider<FeedbackPresenter> presenterProvider) {
    return new FeedBackFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FeedBackFragment instance) {
    // The presenter is fetched from the provider when injection runs, not when the injector is
    // built, so each injectMembers call asks the provider again.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FeedBackFragment instance, FeedbackPresenter presenter) {
    instance.presenter = presenter;
  }
}
