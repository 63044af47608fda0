/*
 * Supplies a FeedbackPresenter. Each get() call fetches an AccountRepository from the provider
 * stored at construction and passes it to FeedBackModule.provideFeedbackPresenter, which creates a
 * new presenter.
 */
package com.zenverio.smartpiano.di.my;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenverio.smartpiano.mvp.my.feedback.FeedbackPresenter;
import com.zenverio.smartpiano.repository.AccountRepository;

import javax.inject.Provider;

public final class FeedBackModule_ProvideFeedbackPresenterFactory implements Factory<FeedbackPresenter> {
  /**
   * This provider is resolved inside get() and never in the constructor, so building the factory
   * does no repository work.
   */
  private final Provider<AccountRepository> accountRepositoryProvider;

  public FeedBackModule_ProvideFeedbackPresenterFactory(Provider<AccountRepository> accountRepositoryProvider) {
      this.accountRepositoryProvider = accountRepositoryProvider;
  }

  public static Factory<FeedbackPresenter> create(Provider<AccountRepository> accountRepositoryProvider) {
      return new FeedBackModule_ProvideFeedbackPresenterFactory(accountRepositoryProvider);
  }

  @Override public FeedbackPresenter get() {
      // A null result becomes a NullPointerException with this message.
      FeedbackPresenter feedbackPresenter = Preconditions.checkNotNull(
              FeedBackModule.provideFeedbackPresenter(accountRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
      return feedbackPresenter;}
}
