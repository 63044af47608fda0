/*
 * Creates a new ScoreSinglesAdapter and a new Pagination on each call, keeping no state between
 * calls.
 */
package com.zenverio.smartpiano.di.score;

import com.zenverio.smartpiano.mvp.Pagination;
import com.zenverio.smartpiano.ui.score.singles.ScoreSinglesAdapter;

public class SinglesModule {

  public static ScoreSinglesAdapter provideSinglesAdapter() {
    return new ScoreSinglesAdapter();
  }

  public static Pagination providePagination() {
    return new Pagination();
  }
}
