/*
 * Contract for score suggestions: the view receives each page of Song results from searchScores.
 */
package com.zenverio.smartpiano.mvp.search;

import com.zenverio.smartpiano.model.media.Song;
import com.zenverio.smartpiano.mvp.MvpView;

import java.util.List;

public interface SuggestContract {
    interface View2 extends MvpView {

        void showRecommendations(List<Song> songList);

    }
}
