/*
 * Defines the integrated-course detail screen. The presenter loads a course detail by id, reads
 * its favorite status and adds or removes it as a favorite, and each request is answered by a
 * separate view callback.
 */
package com.zenverio.smartpiano.mvp.course;

import com.zenverio.smartpiano.model.DetailModel;
import com.zenverio.smartpiano.model.FavorStatusModel;
import com.zenverio.smartpiano.mvp.MvpPresenter;
import com.zenverio.smartpiano.mvp.MvpView;

/**
 * Contract for integrated course detail.
 */

public interface CourseIntegratedDetailContract {

    interface View extends MvpView {

        void cancelFavoriteSuccess();

        void favoriteSuccess();

        void favorStatusGot(FavorStatusModel favor);

        void courseDetailLoaded(DetailModel detail);

    }

    interface Presenter extends MvpPresenter<View> {

        void cancelFavorite(int id);

        void favorite(int id);

        void getFavorStatus(int id);

        void loadCourse(int id, boolean retryable);

    }

}
