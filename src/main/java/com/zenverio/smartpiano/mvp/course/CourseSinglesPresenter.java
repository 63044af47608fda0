/*
 * Loads a paged list of single courses and a filter list, and passes the results to the attached
 * view. Each repository stream is composed with SchedulerHelper.ioMain() and registered through
 * addDisposable. loadCourses starts a fresh list: it stores the course type, resets the shared
 * pagination, bumps a generation counter and shows the first page, the empty view or an error.
 * loadNextPage reuses the stored type and offset. It drops any response whose generation no longer
 * matches, so a page requested before a reload never lands in the new list.
 */
package com.zenverio.smartpiano.mvp.course;

import com.zenverio.smartpiano.mvp.BasePresenter;
import com.zenverio.smartpiano.mvp.Pagination;
import com.zenverio.smartpiano.repository.CourseRepository;
import com.zenverio.smartpiano.rx.SchedulerHelper;

public class CourseSinglesPresenter extends BasePresenter<CourseSinglesContract.View>
        implements CourseSinglesContract.Presenter {
    private CourseRepository courseRepository;
    private Pagination pagination;
    private int courseType;
    /**
     * Counts calls to loadCourses; next-page requests keep a copy of it and compare on arrival to
     * tell whether a reload happened while they were pending.
     */
    private int loadGeneration;

    public CourseSinglesPresenter(CourseRepository courseRepository,
                                  Pagination pagination) {
        this.courseRepository = courseRepository;
        this.pagination = pagination;
    }

    @Override
    public void loadCourses(int courseType, boolean fromScratch) {
        this.courseType = courseType;
        // Incremented before the new request, so every next-page response still pending holds an
        // older value and is discarded.
        loadGeneration++;
        checkViewAttached();
        getView().showLoading();
        // Reset before getOffset is read below, so the first request uses the reset offset rather
        // than the one left by pages loaded earlier.
        pagination.resetOffset();
        addDisposable(courseRepository.getSinglesCourse(pagination.getOffset(), 30, courseType)
                .compose(SchedulerHelper.ioMain())
                .subscribe(listModel -> {
                    if (listModel.isEmpty()) {
                        getView().showEmptyView();
                    } else {
                        getView().showContentView();
                        // Updated from the number of items actually returned, not the requested
                        // page size of 30.
                        pagination.updateOffset(listModel.dataList.size());
                        pagination.updateHasNextPage(listModel.hasNext);
                        getView().courseLoaded(listModel.dataList);
                    }
                }, throwable ->
                        getView().showError(throwable, fromScratch)));
    }

    @Override
    public void loadFilter() {
        addDisposable(courseRepository.getFilter()
                .compose(SchedulerHelper.ioMain())
                .subscribe(filterModels -> {
                    getView().filterLoaded(filterModels);
                }, throwable -> {
                    getView().showError(throwable, false);
                }));
    }

    @Override
    public void loadNextPage() {
        // Stops further requests once a response has reported hasNext as false.
        if (!pagination.hasNextPage()) {
            return;
        }
        checkViewAttached();
        // Example: a page is requested at generation 1, the user reloads and the counter becomes
        // 2, then the old response sees 1 != 2 and returns without touching pagination or the
        // view.
        final int requestGeneration = loadGeneration;
        addDisposable(courseRepository.getSinglesCourse(pagination.getOffset(), 30, courseType)
                .compose(SchedulerHelper.ioMain())
                .subscribe(listModel -> {
                    if (requestGeneration != loadGeneration) {
                        return;
                    }
                    pagination.updateOffset(listModel.dataList.size());
                    pagination.updateHasNextPage(listModel.hasNext);
                    getView().courseLoaded(listModel.dataList);
                }, throwable -> {
                    getView().showError(throwable, false);
                }));
    }
}
