/*
 * Builds the recommendation screen's parts: a ScoreRecommendPresenter around the ScoreRepository
 * passed in, and a new RecommendAdapter on every call. The module keeps no state of its own.
 */
package com.zenverio.smartpiano.di.score;

import com.zenverio.smartpiano.mvp.score.ScoreRecommendPresenter;
import com.zenverio.smartpiano.repository.ScoreRepository;
import com.zenverio.smartpiano.ui.score.recommend.adapter.RecommendAdapter;

public class ScoreRecommendModule {

  public static ScoreRecommendPresenter provideScoreLibPresenter(
      ScoreRepository scoreRepository) {
    return new ScoreRecommendPresenter(scoreRepository);
  }

  public static RecommendAdapter provideRecommendAdapter() {
    return new RecommendAdapter();
  }
}
