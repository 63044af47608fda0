/*
 * Wraps the given AccountRepository in a new FeedbackPresenter on each call, with no other setup.
 */
package com.zenverio.smartpiano.di.my;

import com.zenverio.smartpiano.mvp.my.feedback.FeedbackPresenter;
import com.zenverio.smartpiano.repository.AccountRepository;

public class FeedBackModule {
  public static FeedbackPresenter provideFeedbackPresenter(AccountRepository accountRepository) {
    return new FeedbackPresenter(accountRepository);
  }
}
