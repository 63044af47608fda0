/*
 * Builds a new LoadingPresenter around the ScoreRepository it is given on each call, with no other
 * setup.
 */
package com.zenverio.smartpiano.di.loading;

import com.zenverio.smartpiano.mvp.common.LoadingPresenter;
import com.zenverio.smartpiano.repository.ScoreRepository;

public class LoadingModule {
  public static LoadingPresenter provideLoadingPresenter(ScoreRepository scoreRepository) {
    return new LoadingPresenter(scoreRepository);
  }
}
