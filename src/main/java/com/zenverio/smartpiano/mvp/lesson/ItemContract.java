/*
 * View for one novice course detail, delivered through showItem after ItemPresenter loads it.
 */
package com.zenverio.smartpiano.mvp.lesson;

import com.zenverio.smartpiano.model.song.CourseNoviceDetailModel;
import com.zenverio.smartpiano.mvp.MvpView;

public interface ItemContract {
    interface View extends MvpView {
        void showItem(CourseNoviceDetailModel item);
    }
}
