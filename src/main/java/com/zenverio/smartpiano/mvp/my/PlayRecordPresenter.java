/*
 * Loads and deletes the user's play records through AccountRepository and reports results to the
 * attached view. Loading shows the loading state, then the empty view or the content view with the
 * records.
 */
package com.zenverio.smartpiano.mvp.my;

import com.zenverio.smartpiano.db.playrecord.PlayRecord;
import com.zenverio.smartpiano.mvp.BasePresenter;
import com.zenverio.smartpiano.repository.AccountRepository;
import com.zenverio.smartpiano.rx.SchedulerHelper;

public class PlayRecordPresenter extends BasePresenter<PlayRecordContract.View>
        implements PlayRecordContract.Presenter {
    private AccountRepository accountRepository;

    public PlayRecordPresenter(AccountRepository accountRepository) {
        this.accountRepository = accountRepository;
    }

    @Override
    public void deleteRecord(PlayRecord playRecord) {
        // Throws through checkViewAttached if no view is attached, before any request is made.
        checkViewAttached();
        addDisposable(accountRepository.deletePlayRecord(playRecord)
                .compose(SchedulerHelper.ioMain())
                .subscribe(result -> {
                    // Returns the same record the caller passed in.
                    getView().recordDeleted(playRecord);
                }, throwable -> {
                    getView().showError(throwable, false);
                }));
    }

    @Override
    public void loadRecord(boolean fromScratch) {
        checkViewAttached();
        getView().showLoading();
        addDisposable(accountRepository.getPlayRecord()
                .compose(SchedulerHelper.ioMain())
                .subscribe(playRecords -> {
                    // An empty list shows the empty view and skips recordLoaded.
                    if (playRecords.isEmpty()) {
                        getView().showEmptyView();
                    } else {
                        getView().showContentView();
                        getView().recordLoaded(playRecords);
                    }
                }, throwable -> {
                    // Only this load passes fromScratch on to showError; deletion always passes
                    // false.
                    getView().showError(throwable, fromScratch);
                }));
    }
}
