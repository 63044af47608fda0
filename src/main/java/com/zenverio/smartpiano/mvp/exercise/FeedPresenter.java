/*
 * Loads two filtered, offset-paged lists from the exercise repository, score topics and course
 * entries, plus the tag summary for the filters. An initial load stores the query and category,
 * resets the shared PagingState and requests 30 items from its count. Each non-empty page advances
 * the count by its size and records whether more exist. The load-more methods reuse the stored
 * filters and must follow the matching initial load.
 */
package com.zenverio.smartpiano.mvp.exercise;

import com.zenverio.smartpiano.model.PageResult;
import com.zenverio.smartpiano.model.filter.category.FilterGroup;
import com.zenverio.smartpiano.mvp.BasePresenter;
import com.zenverio.smartpiano.mvp.PagingState;
import com.zenverio.smartpiano.repository.ExerciseRepository;
import com.zenverio.smartpiano.rx.RxSchedulers;


public class FeedPresenter extends BasePresenter<FeedContract.FeedView> {

    /**
     * These filter values are kept from the last initial load so that the load-more methods
     * request the same slice. Both lists share these two fields.
     */
    private String query;
    private String category;
    private ExerciseRepository repository;
    /**
     * One pager serves both lists. Switching between topics and entries without a fresh initial
     * load would continue one list from the other's offset.
     */
    private PagingState pager;

    public FeedPresenter(ExerciseRepository repository, PagingState pager) {
        this.repository = repository;
        this.pager = pager;
    }

    public void loadSummary() {
        checkViewAttached();

        addDisposable(repository.getTags()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(summary -> getView().showSummary(summary),
                        e -> getView().showError(e, false)));
    }

    public void loadTopics(String query, String category, boolean retryable) {
        this.query = query;
        this.category = category;
        checkViewAttached();
        // The pager is reset before getCount is read, so the first request starts from the pager's
        // initial offset rather than where a previous query stopped.
        pager.reset();

        getView().showLoading();
        addDisposable(repository.getClassifiedScores(query, category, pager.getCount(), 30)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(result -> {
                    // An empty first page shows the empty state and leaves the pager counts
                    // untouched.
                    if (result.isListEmpty()) {
                        getView().showEmpty();
                    } else {
                        getView().hideLoading();
                        // The count grows by each page's size. For example, two pages of 30 move
                        // the next request 60 past the reset offset, and hasNext decides whether
                        // load-more fires again.
                        pager.addCount(result.list.size());
                        pager.setHasMore(result.hasNext);
                        getView().showTopics(result.list);
                    }
                }, e -> getView().showError(e, retryable)));
    }

    /**
     * Same flow as loadTopics, but through getClassifiedCourses and showEntries.
     */
    public void loadEntries(String query, String category, boolean retryable) {
        this.query = query;
        this.category = category;
        checkViewAttached();
        pager.reset();

        getView().showLoading();
        addDisposable(repository.getClassifiedCourses(query, category, pager.getCount(), 30)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(result -> {
                    if (result.isListEmpty()) {
                        getView().showEmpty();
                    } else {
                        getView().hideLoading();
                        pager.addCount(result.list.size());
                        pager.setHasMore(result.hasNext);
                        getView().showEntries(result.list);
                    }
                }, e -> getView().showError(e, retryable)));
    }

    public void loadMoreTopics() {
        // Once a page reports no next page, this does nothing. There is no loading state or empty
        // check here, and failures are never retryable.
        if (pager.getHasMore()) {
            checkViewAttached();

            addDisposable(repository.getClassifiedScores(query, category, pager.getCount(), 30)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(result -> {
                        pager.addCount(result.list.size());
                        pager.setHasMore(result.hasNext);
                        getView().showTopics(result.list);
                    }, e -> getView().showError(e, false)));
        }
    }

    /**
     * Counterpart of loadMoreTopics for getClassifiedCourses. It relies on loadEntries having reset the
     * pager.
     */
    public void loadMoreEntries() {
        if (pager.getHasMore()) {
            checkViewAttached();

            addDisposable(repository.getClassifiedCourses(query, category, pager.getCount(), 30)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(result -> {
                        pager.addCount(result.list.size());
                        pager.setHasMore(result.hasNext);
                        getView().showEntries(result.list);
                    }, e -> getView().showError(e, false)));
        }
    }
}
