/*
 * Builds the list adapters for the score screens; each method takes no arguments and returns a new
 * adapter on every call.
 */
package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.ui.score.album.AlbumsAdapter;
import com.zenverio.smartpiano.ui.score.singles.ScoreSinglesAdapter;

public class ScoreModule {

  public static ScoreSinglesAdapter provideScoreSinglesAdapter() {
    return new ScoreSinglesAdapter();
  }

  public static AlbumsAdapter provideAlbumsAdapter() {
    return new AlbumsAdapter();
  }

}
