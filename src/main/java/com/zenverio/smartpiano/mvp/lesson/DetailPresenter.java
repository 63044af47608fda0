/*
 * Loads one tutorial collection for the detail view and adds or removes a course favorite through
 * SongRepository. Only loadDetail checks that a view is attached and shows the loading state. The
 * favorite calls go straight to the repository and report through onFavorited, onUnfavorited or
 * showError.
 */
package com.zenverio.smartpiano.mvp.lesson;

import com.zenverio.smartpiano.mvp.BasePresenter;
import com.zenverio.smartpiano.repository.LessonRepository;
import com.zenverio.smartpiano.repository.SongRepository;
import com.zenverio.smartpiano.rx.RxSchedulers;

public class DetailPresenter extends BasePresenter<DetailContract.View> {
    private LessonRepository repository;
    private SongRepository store;

    public DetailPresenter(LessonRepository repository, SongRepository store) {
        this.repository = repository;
        this.store = store;
    }

    public void loadDetail(int detailId, boolean shouldRetry) {
        checkViewAttached();
        getView().showLoading();
        // On success hideLoading comes before showDetail; on failure the caller's shouldRetry flag
        // is passed to showError.
        addDisposable(repository.getTutorialById(detailId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(detail -> {
                    getView().hideLoading();
                    getView().showDetail(detail);
                }, throwable -> getView().showError(throwable, shouldRetry)));
    }

    public void favoriteItem(int id) {
        addDisposable(store.addFavoriteCourse(id)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(integer -> {
                    getView().onFavorited();
                }, throwable -> getView().showError(throwable, false)));
    }

    public void unfavoriteItem(int id) {
        addDisposable(store.removeFavoriteCourse(id)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(integer -> {
                    getView().onUnfavorited();
                }, throwable -> getView().showError(throwable, false)));
    }
}
