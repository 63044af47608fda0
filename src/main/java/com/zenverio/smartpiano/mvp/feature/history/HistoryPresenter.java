/*
 * Loads payment orders in pages of 30 and hands each page to the view, with PagingState carrying
 * the item count and has-more flag between calls. load resets the pager and fetches the first
 * page. loadMore continues from the count so far and does nothing once a page reported no next
 * one.
 */
package com.zenverio.smartpiano.mvp.feature.history;

import com.zenverio.smartpiano.repository.SongRepository;
import com.zenverio.smartpiano.mvp.BasePresenter;
import com.zenverio.smartpiano.mvp.PagingState;
import com.zenverio.smartpiano.rx.RxSchedulers;

public class HistoryPresenter extends BasePresenter<HistoryContract.View> {

    private SongRepository repository;
    private PagingState pager;

    public HistoryPresenter(SongRepository repository, PagingState pager) {
        this.repository = repository;
        this.pager = pager;
    }

    public void load(boolean showLoading) {
        checkViewAttached();
        getView().showLoading();
        // The reset must come before getCount so a reload requests from the start again instead of
        // after pages already received.
        pager.reset();

        // The first argument is the pager's item count so far and the second is a page size of 30.
        addDisposable(repository.getPaymentOrders(pager.getCount(), 30)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(page -> {
                        getView().hideLoading();
                        // Advances the count by the items actually received; for example, pages of
                        // 30 and then 12 add 42 to it. hasNext is kept for the guard in loadMore.
                        pager.addCount(page.list.size());
                        pager.setHasMore(page.hasNext);
                        getView().showList(page.list);
                }, error -> {
                    // The showLoading flag only reaches showError here.
                    getView().showError(error, showLoading);
                }));
    }

    public void loadMore() {
        // Skips the request when the previous page reported no next page.
        if (!pager.getHasMore()) {
            return;
        }
        checkViewAttached();

        // Requests the items that follow those counted so far, without a loading indicator.
        addDisposable(repository.getPaymentOrders(pager.getCount(), 30)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(page -> {
                    pager.addCount(page.list.size());
                    pager.setHasMore(page.hasNext);
                    // showList receives only this page's items, not the accumulated list.
                    getView().showList(page.list);
                }, error -> {
                    getView().showError(error, false);
                }));
    }

}
