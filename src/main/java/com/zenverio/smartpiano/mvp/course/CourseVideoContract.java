/*
 * Declares the callbacks and operations for a video-course screen: the presenter delivers pages of
 * videos through videoListLoaded and the available tags through tagsLoaded.
 */
package com.zenverio.smartpiano.mvp.course;

import com.zenverio.smartpiano.model.course.VideoTagModel;
import com.zenverio.smartpiano.model.singles.SinglesModel;
import com.zenverio.smartpiano.mvp.MvpPresenter;
import com.zenverio.smartpiano.mvp.MvpView;

import java.util.List;

public interface CourseVideoContract {
    interface View extends MvpView {
        void videoListLoaded(List<SinglesModel> singlesModels);

        void tagsLoaded(List<VideoTagModel> tagModels);
    }

    interface Presenter extends MvpPresenter<View> {
        void loadVideoTags();

        /**
         * fromScratch is handed to the view's showError when this first-page request fails.
         */
        void loadVideoList(int courseType, boolean fromScratch);

        void loadNextPage();
    }
}
