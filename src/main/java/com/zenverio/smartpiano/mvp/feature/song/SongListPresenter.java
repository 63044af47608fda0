/*
 * Pages through favorite albums 30 at a time, with load and loadMore sharing one PagingState. load
 * resets the pager, fetches the first page, and chooses between the empty state and the list.
 * loadMore appends later pages, continuing from the counted items while the last page reported a
 * next one.
 */
package com.zenverio.smartpiano.mvp.feature.song;

import com.zenverio.smartpiano.repository.SongRepository;
import com.zenverio.smartpiano.mvp.BasePresenter;
import com.zenverio.smartpiano.mvp.PagingState;
import com.zenverio.smartpiano.rx.RxSchedulers;

public class SongListPresenter extends BasePresenter<SongListContract.View> {

    private SongRepository repository;
    private PagingState pager;

    public SongListPresenter(SongRepository repository, PagingState pager) {
        this.repository = repository;
        this.pager = pager;
    }

    public void load(boolean showLoading) {
        checkViewAttached();
        getView().showLoading();
        // The reset must precede getCount so a fresh load requests from the start again.
        pager.reset();

        addDisposable(repository.getFavoriteAlbums(pager.getCount(), 30)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(page -> {
                    // The page's own isListEmpty check decides the empty state; in that branch the
                    // pager keeps its reset values.
                    if (page.isListEmpty()) {
                        getView().showEmpty();
                    } else {
                        getView().hideLoading();
                        // Adds the items received, so a first page of 30 moves the next request 30
                        // past the reset count.
                        pager.addCount(page.list.size());
                        pager.setHasMore(page.hasNext);
                        getView().showList(page.list);
                    }
                }, error -> {
                    // The showLoading flag is passed only to showError.
                    getView().showError(error, showLoading);
                }));
    }

    public void loadMore() {
        // Returns without a request once a page has reported no next page.
        if (!pager.getHasMore()) {
            return;
        }
        checkViewAttached();

        addDisposable(repository.getFavoriteAlbums(pager.getCount(), 30)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(page -> {
                    pager.addCount(page.list.size());
                    pager.setHasMore(page.hasNext);
                    // Only the newly fetched page is passed to the view.
                    getView().showList(page.list);
                }, error -> {
                    getView().showError(error, false);
                }));
    }

}
