/*
 * Loads a paged list of video courses and a set of video tags, passing results to the attached
 * view. It follows the same scheme as the singles presenter. loadVideoList stores the course type,
 * resets pagination, increments a generation counter and shows the first page or the empty view.
 * loadNextPage continues from the stored offset and type, and drops responses whose generation
 * changed in the meantime. All subscriptions are registered through addDisposable.
 */
package com.zenverio.smartpiano.mvp.course;

import com.zenverio.smartpiano.mvp.BasePresenter;
import com.zenverio.smartpiano.mvp.Pagination;
import com.zenverio.smartpiano.repository.CourseRepository;
import com.zenverio.smartpiano.rx.SchedulerHelper;

public class CourseVideoPresenter extends BasePresenter<CourseVideoContract.View>
        implements CourseVideoContract.Presenter {
    private CourseRepository courseRepository;
    private Pagination pagination;
    private int courseType;
    /**
     * Bumped by every loadVideoList call; a next-page response is applied only if this value is
     * unchanged since its request was made.
     */
    private int loadGeneration;

    public CourseVideoPresenter(CourseRepository courseRepository,
                                Pagination pagination) {
        this.courseRepository = courseRepository;
        this.pagination = pagination;
    }

    @Override
    public void loadNextPage() {
        if (!pagination.hasNextPage()) {
            return;
        }
        checkViewAttached();
        // If loadVideoList runs before this page returns, for example moving the counter from 3 to
        // 4, the check below returns early and the stale page is not appended.
        final int requestGeneration = loadGeneration;
        addDisposable(courseRepository.getVideosCourse(pagination.getOffset(), 30, courseType)
                .compose(SchedulerHelper.ioMain())
                .subscribe(listModel -> {
                    if (requestGeneration != loadGeneration) {
                        return;
                    }
                    pagination.updateOffset(listModel.dataList.size());
                    pagination.updateHasNextPage(listModel.hasNext);
                    getView().videoListLoaded(listModel.dataList);
                }, throwable -> {
                    getView().showError(throwable, false);
                }));
    }

    @Override
    public void loadVideoList(int courseType, boolean fromScratch) {
        this.courseType = courseType;
        // Incremented before the request, so any next-page response still pending is discarded
        // when it arrives.
        loadGeneration++;
        checkViewAttached();
        // Must precede the getOffset call below so the first page is requested from the reset
        // offset.
        pagination.resetOffset();
        getView().showLoading();
        addDisposable(courseRepository.getVideosCourse(pagination.getOffset(), 30, courseType)
                .compose(SchedulerHelper.ioMain())
                .subscribe(listModel -> {
                    if (listModel.isEmpty()) {
                        getView().showEmptyView();
                    } else {
                        getView().showContentView();
                        // Pagination is updated only for a non-empty first page; an empty result
                        // leaves the reset offset and the hasNext flag untouched.
                        pagination.updateOffset(listModel.dataList.size());
                        pagination.updateHasNextPage(listModel.hasNext);
                        getView().videoListLoaded(listModel.dataList);
                    }
                }, throwable -> {
                    getView().showError(throwable, fromScratch);
                }));
    }

    @Override
    public void loadVideoTags() {
        checkViewAttached();
        addDisposable(courseRepository.getVideoTags()
                .compose(SchedulerHelper.ioMain())
                .subscribe(tagModels -> {
                    getView().tagsLoaded(tagModels);
                }, throwable -> {
                    getView().showError(throwable, false);
                }));
    }
}
