/*
 * Loads one novice-course detail from CourseRepository. The view shows loading, then either
 * content and the detail on success, or showError with the caller's retryable flag on failure. The
 * request is composed with SchedulerHelper.ioMain and registered through addDisposable.
 */
package com.zenverio.smartpiano.mvp.course;

import com.zenverio.smartpiano.mvp.BasePresenter;
import com.zenverio.smartpiano.repository.CourseRepository;
import com.zenverio.smartpiano.rx.SchedulerHelper;

/**
 * Presenter for novice detail.
 */

public class CourseNoviceDetailPresenter extends BasePresenter<CourseNoviceDetailContract.View>
    implements CourseNoviceDetailContract.Presenter {

    private CourseRepository courseRepository;

    public CourseNoviceDetailPresenter(CourseRepository courseRepository) {
        this.courseRepository = courseRepository;
    }

    @Override
    public void loadDetail(int id, boolean retryable) {
        // Checked first because the loading call below uses getView directly.
        checkViewAttached();
        getView().showLoading();

        addDisposable(courseRepository.getNoviceDetail(id)
            .compose(SchedulerHelper.ioMain())
            .subscribe(detail -> {
                getView().showContentView();
                getView().detailLoaded(detail);
            }, throwable -> {getView().showError(throwable, retryable); }));
    }
}
