/*
 * Loads and deletes PlayRecord entries through SongRepository and reports them to
 * SongListContract.SongListView. It uses the same request pattern as RecordingPresenter: requests
 * are scheduled through RxSchedulers, tracked by addDisposable, and answered only in callbacks.
 */
package com.zenverio.smartpiano.mvp.mine;

import com.zenverio.smartpiano.db.playrecord.PlayRecord;
import com.zenverio.smartpiano.repository.SongRepository;
import com.zenverio.smartpiano.rx.RxSchedulers;
import com.zenverio.smartpiano.mvp.BasePresenter;

public class SongListPresenter extends BasePresenter<SongListContract.SongListView> {

    private SongRepository repository;

    public SongListPresenter(SongRepository repository) {
        this.repository = repository;
    }

    /**
     * An empty result calls showEmpty without hideLoading. Otherwise loading is hidden before
     * showSongs. Errors carry the caller's refresh flag.
     */
    public void loadSongs(final boolean refresh) {
        checkViewAttached();
        getView().showLoading();
        addDisposable(repository.getPlayRecords()
            .compose(RxSchedulers.applySchedulers())
            .subscribe(songs -> {
                if (songs.isEmpty()) {
                    getView().showEmpty();
                } else {
                    getView().hideLoading();
                    getView().showSongs(songs);
                }
            }, throwable -> getView().showError(throwable, refresh)));
    }

    /**
     * The record passed in, not a reloaded copy, is what reaches onSongDeleted.
     */
    public void deleteSong(PlayRecord record) {
        checkViewAttached();
        addDisposable(repository.deletePlayRecord(record)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(on -> getView().onSongDeleted(record),
                throwable -> getView().showError(throwable, false)));
    }
}
