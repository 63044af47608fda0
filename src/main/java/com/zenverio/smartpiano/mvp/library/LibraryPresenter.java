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
    public void loadAiCourseProgress() {
        checkViewAttached();

        addDisposable(repository.getAicourseDashboard()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(list -> getView().showAiCourseProgress(list),
                        throwable -> {
                            getView().showError(throwable, false);
                        }));
    }

    /**
<<<<<<< HEAD
     * Takes no offset. Each call requests getChildAicourseDashboard again and appends whatever it returns.
=======
     * Takes no offset. Each call requests getChildAicourseDashboard again and passes on whatever it returns.
>>>>>>> 8612aaf (Tidy: LibraryPresenter.loadItems/loadMoreItems -> loadAiCourseProgress/loadKidCourseProgress (they fetch the AI and the kid course dashboards; nothing pages))
     */
    public void loadKidCourseProgress() {
        checkViewAttached();
        addDisposable(repository.getChildAicourseDashboard()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(list -> getView().showKidCourseProgress(list),
                        throwable -> {
                            getView().showError(throwable, false);
                        }));
    }
}
