/*
 * Pages novice courses from CourseRepository through a shared Pagination, PAGE_SIZE items per
 * request. loadCourses restarts at offset 0, and loadNextPage continues from the accumulated
 * offset until a response reports no further page.
 */
package com.zenverio.smartpiano.mvp.course;

import com.zenverio.smartpiano.mvp.BasePresenter;
import com.zenverio.smartpiano.mvp.Pagination;
import com.zenverio.smartpiano.repository.CourseRepository;
import com.zenverio.smartpiano.rx.SchedulerHelper;

/**
 * Presenter for novice courses.
 */

public class CourseNovicePresenter extends BasePresenter<CourseNoviceContract.View>
    implements CourseNoviceContract.Presenter {

    private CourseRepository courseRepository;
    private Pagination pagination;

    public CourseNovicePresenter(CourseRepository courseRepository, Pagination pagination) {
        this.courseRepository = courseRepository;
        this.pagination = pagination;
    }

    @Override
    public void loadCourses(boolean retryable) {
        checkViewAttached();
        getView().showLoading();
        pagination.resetOffset();

        addDisposable(courseRepository.getNoviceCourse(pagination.getOffset(), Pagination.PAGE_SIZE)
            .compose(SchedulerHelper.ioMain())
            .subscribe(courseList -> {
                // Unlike the integrated list, an empty result still shows the content view and is
                // passed to courseLoaded as it is.
                getView().showContentView();

                // Offset advances by the number of items received (30 then 17 gives 47), and
                // hasNext comes from the response.
                pagination.updateOffset(courseList.dataList.size());
                pagination.updateHasNextPage(courseList.hasNext);
                getView().courseLoaded(courseList.dataList);
            }, throwable -> { getView().showError(throwable, retryable); }));
    }

    @Override
    public void loadNextPage() {
        // No request is made once a response has reported no next page.
        if (!pagination.hasNextPage()) return;
        checkViewAttached();

        addDisposable(courseRepository.getNoviceCourse(pagination.getOffset(), Pagination.PAGE_SIZE)
            .compose(SchedulerHelper.ioMain())
            .subscribe(courseList -> {
                pagination.updateOffset(courseList.dataList.size());
                pagination.updateHasNextPage(courseList.hasNext);
                getView().courseLoaded(courseList.dataList);
            }, throwable -> { getView().showError(throwable, false); }));
    }
}
