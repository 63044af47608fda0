/*
 * Builds the objects for the score category screen: a fresh Pagination, a ScoreCategoryPresenter
 * built from the repository and pagination passed in, and a new TagManager. Every method allocates
 * a new instance on each call and keeps no state.
 */
package com.zenverio.smartpiano.di.score;

import com.zenverio.smartpiano.mvp.Pagination;
import com.zenverio.smartpiano.mvp.score.ScoreCategoryPresenter;
import com.zenverio.smartpiano.repository.ScoreRepository;
import com.zenverio.smartpiano.ui.score.category.TagManager;

public class ScoreCategoryModule {

  public static Pagination providePagination() {
    return new Pagination();
  }

  public static ScoreCategoryPresenter provideScoreCategoryPresenter(
      ScoreRepository scoreRepository, Pagination pagination) {
    return new ScoreCategoryPresenter(scoreRepository, pagination);
  }

  public static TagManager provideTagMgr() {
    return new TagManager();
  }
}
