/*
 * Presenter for a paged rush list. loadRushList remembers the category, resets the shared
 * Pagination and fetches the first 30 items, while loadNextPage reuses that category and the
 * current offset. Both advance the offset by the number of items received and store the response's
 * hasNext flag, which gates later loadNextPage calls. Filter items come from the course repository
 * and do not touch the list state.
 */
package com.zenverio.smartpiano.mvp.score;

import com.zenverio.smartpiano.mvp.BasePresenter;
import com.zenverio.smartpiano.mvp.Pagination;
import com.zenverio.smartpiano.repository.CourseRepository;
import com.zenverio.smartpiano.repository.ScoreRepository;
import com.zenverio.smartpiano.rx.SchedulerHelper;

public class RushListPresenter extends BasePresenter<RushListContract.View>
        implements RushListContract.Presenter {

    private ScoreRepository scoreRepository;
    private CourseRepository courseRepository;

    /**
     * Shared cursor whose offset and hasNextPage change only on successful responses.
     */
    private Pagination pagination;

    /**
     * Category of the last loadRushList call, reused by loadNextPage; 0 until loadRushList has
     * been called.
     */
    private int rushCategory;

    public RushListPresenter(ScoreRepository scoreRepository, CourseRepository courseRepository, Pagination pagination) {
        this.scoreRepository = scoreRepository;
        this.courseRepository = courseRepository;
        this.pagination = pagination;
    }

    @Override
    public void loadFilter() {
        addDisposable(courseRepository.getFilter()
                .compose(SchedulerHelper.ioMain())
                .subscribe(result -> {
                    getView().filterLoaded(result);
                }, throwable -> {
                    getView().showError(throwable, false);
                }));
    }

    @Override
    public void loadNextPage() {
        // Returns before touching the view or the network when the last response said there is no
        // further page.
        if (!pagination.hasNextPage()) {
            return;
        }

        checkViewAttached();
        addDisposable(scoreRepository.getRushList(pagination.getOffset(),
                30, rushCategory )
                .compose(SchedulerHelper.ioMain())
                .subscribe(ListModel -> {
                    // Offset grows by the items received: 0 becomes 30 after a full page, so the
                    // next request starts at 30.
                    pagination.updateOffset(ListModel.dataList.size());
                    pagination.updateHasNextPage(ListModel.hasNext);
                    getView().rushListLoaded(ListModel.dataList);
                }, throwable -> {
                    getView().showError(throwable, false);
                }));
    }

    @Override
    public void loadRushList(int category, boolean showToast) {
        this.rushCategory = category;

        checkViewAttached();

        getView().showLoading();
        // Resetting before the request makes a new category start from offset 0, even if an
        // earlier category was paged further.
        pagination.resetOffset();
        addDisposable(scoreRepository.getRushList(
                pagination.getOffset(),
                30,
                category)
        .compose(SchedulerHelper.ioMain())
        .subscribe(ListModel -> {
            // An empty first page leaves offset and hasNextPage as they were right after the
            // reset.
            if (ListModel.isEmpty()) {
                getView().showEmptyView();
            } else {
                getView().showContentView();
                pagination.updateOffset(ListModel.dataList.size());
                pagination.updateHasNextPage(ListModel.hasNext);
                getView().rushListLoaded(ListModel.dataList);
            }
        }, throwable -> {
            getView().showError(throwable, showToast);
        }));
    }
}
