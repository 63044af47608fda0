package com.zenverio.smartpiano.mvp.library;

import com.zenverio.smartpiano.mvp.BasePresenter;
import com.zenverio.smartpiano.repository.LessonRepository;
import com.zenverio.smartpiano.rx.RxSchedulers;

public class LibraryPresenter extends BasePresenter<LibraryContract.View> {
    private LessonRepository repository;

    public LibraryPresenter(LessonRepository repository) {
        this.repository = repository;
    }

    /**
     * Requires an attached view. The list comes from getAicourseDashboard.
     */
    public void loadItems() {
        checkViewAttached();

        addDisposable(repository.getAicourseDashboard()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(list -> getView().showItems(list),
                        throwable -> {
                            getView().showError(throwable, false);
                        }));
    }

    /**
     * Takes no offset. Each call requests getChildAicourseDashboard again and appends whatever it returns.
     */
    public void loadMoreItems() {
        checkViewAttached();
        addDisposable(repository.getChildAicourseDashboard()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(list -> getView().appendItems(list),
                        throwable -> {
                            getView().showError(throwable, false);
                        }));
    }
}
