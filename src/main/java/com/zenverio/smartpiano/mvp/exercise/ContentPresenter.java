/*
 * Drives the album screen. loadItem fetches an album by id through the exercise repository and
 * shows it between showLoading and hideLoading, while favoriting, unfavoriting and share lookups
 * go through the song repository. Each request is scheduled by RxSchedulers and registered with
 * addDisposable, so the base presenter owns its lifetime. Only loadItem checks for an attached
 * view and honours the caller's retryable flag; the other three report failures as non-retryable.
 */
package com.zenverio.smartpiano.mvp.exercise;

import com.zenverio.smartpiano.model.SongCollection;
import com.zenverio.smartpiano.model.lesson.Lesson;
import com.zenverio.smartpiano.mvp.BasePresenter;
import com.zenverio.smartpiano.repository.ExerciseRepository;
import com.zenverio.smartpiano.repository.SongRepository;
import com.zenverio.smartpiano.rx.RxSchedulers;


public class ContentPresenter extends BasePresenter<ContentContract.ContentView> {

    private ExerciseRepository repository;
    private SongRepository store;

    public ContentPresenter(ExerciseRepository repository, SongRepository store) {
        this.repository = repository;
        this.store = store;
    }

    public void loadItem(int id, boolean retryable) {
        checkViewAttached();
        getView().showLoading();

        addDisposable(repository.getAlbumById(id)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(collection -> {
                    getView().hideLoading();
                    getView().showCourse(collection);
                }, e -> getView().showError(e, retryable)));
    }

    /**
     * No loading state is shown, and the value emitted by addFavoriteAlbum is ignored; only its
     * success triggers onFavorited.
     */
    public void favoriteItem(int id) {
        addDisposable(store.addFavoriteAlbum(id)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(o -> getView().onFavorited(), e -> getView().showError(e, false)));
    }

    /**
     * Mirror of favoriteItem: removeFavoriteAlbum, then onUnfavorited.
     */
    public void unfavoriteItem(int id) {
        addDisposable(store.removeFavoriteAlbum(id)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(o -> getView().onUnfavorited(), e -> getView().showError(e, false)));
    }

    public void loadShare(int trackId) {
        addDisposable(store.getAlbumShare(trackId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(lesson -> getView().showShare(lesson), e -> getView().showError(e, false)));
    }
}
