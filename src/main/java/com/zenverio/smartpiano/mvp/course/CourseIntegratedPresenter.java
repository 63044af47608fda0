/*
 * Loads integrated courses for one course type in pages of Pagination.PAGE_SIZE. loadCourses
 * restarts at offset zero and remembers the course type, and loadNextPage continues from the
 * offset the shared Pagination has accumulated, so loadCourses must run first. Each non-empty page
 * goes to courseLoaded.
 */
package com.zenverio.smartpiano.mvp.course;

import com.zenverio.smartpiano.mvp.BasePresenter;
import com.zenverio.smartpiano.mvp.Pagination;
import com.zenverio.smartpiano.repository.CourseRepository;
import com.zenverio.smartpiano.rx.SchedulerHelper;

public class CourseIntegratedPresenter extends BasePresenter<CourseIntegratedContract.View>
    implements CourseIntegratedContract.Presenter {
    private int courseType;

    private CourseRepository courseRepository;
    private Pagination pagination;

    public CourseIntegratedPresenter(CourseRepository courseRepository, Pagination pagination) {
        this.courseRepository = courseRepository;
        this.pagination = pagination;
    }

    @Override
    public void loadCourses(int courseType, boolean retryable) {
        this.courseType = courseType;
        checkViewAttached();
        getView().showLoading();
        // Reset before the request so the first page is fetched from offset 0; hasNext keeps its
        // previous value until a non-empty result updates it.
        pagination.resetOffset();

        addDisposable(courseRepository.getIntegratedCourse(pagination.getOffset(), Pagination.PAGE_SIZE, courseType)
            .compose(SchedulerHelper.ioMain())
            .subscribe(data -> {
                // An empty first page shows the empty view and leaves the pagination untouched.
                if (data.isEmpty()) {
                    getView().showEmptyView();
                } else {
                    getView().showContentView();

                    // Offset grows by the items actually received: a first page of 30 with hasNext
                    // true makes the next request start at 30.
                    pagination.updateOffset(data.dataList.size());
                    pagination.updateHasNextPage(data.hasNext);

                    getView().courseLoaded(data.dataList);
                }
            }, throwable -> { getView().showError(throwable, retryable); }));
    }

    @Override
    public void loadFilter() {
        addDisposable(courseRepository.getFilter()
            .compose(SchedulerHelper.ioMain())
            .subscribe(list -> {
                getView().filterLoaded(list);
            }, throwable -> {
                getView().showError(throwable, false);
            }));
    }

    @Override
    public void loadNextPage() {
        // Returns without a request when the last response reported no further page.
        if (!pagination.hasNextPage()) return;
        checkViewAttached();

        addDisposable(courseRepository.getIntegratedCourse(pagination.getOffset(), Pagination.PAGE_SIZE, courseType)
            .compose(SchedulerHelper.ioMain())
            .subscribe(data -> {
                pagination.updateOffset(data.dataList.size());
                pagination.updateHasNextPage(data.hasNext);

                getView().courseLoaded(data.dataList);
            }, throwable -> { getView().showError(throwable, false); }));
    }
}
