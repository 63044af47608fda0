/*
 * View callbacks for an album screen: the album itself, its share lesson, and acknowledgements of
 * favorite changes. Loading and error display come from MvpView.
 */
package com.zenverio.smartpiano.mvp.exercise;

import com.zenverio.smartpiano.model.SongCollection;
import com.zenverio.smartpiano.model.lesson.Lesson;
import com.zenverio.smartpiano.mvp.MvpView;

public interface ContentContract {

    interface ContentView extends MvpView {

        void showShare(Lesson share);

        void showCourse(SongCollection collection);

        /**
         * Follows a successful addFavoriteAlbum in ContentPresenter. onUnfavorited follows removeFavoriteAlbum.
         */
        void onFavorited();

        void onUnfavorited();
    }
}
