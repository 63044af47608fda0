/*
 * Fetches the dashboard detail from the lesson repository on each loadDetail call and passes it to
 * showDetail. The error consumer is empty, so a failed request leaves the view unchanged, with no
 * loading or error call.
 */
package com.zenverio.smartpiano.mvp.detail;

import com.zenverio.smartpiano.model.orfeo.OrfeoDetail;
import com.zenverio.smartpiano.mvp.BasePresenter;
import com.zenverio.smartpiano.repository.LessonRepository;
import com.zenverio.smartpiano.rx.RxSchedulers;


public class DetailPresenter extends BasePresenter<DetailContract.DetailView> {

    private LessonRepository repository;

    public DetailPresenter(LessonRepository repository) {
        this.repository = repository;
    }

    public void loadDetail() {
        checkViewAttached();

        addDisposable(repository.getOrfeoDashboard()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(detail -> getView().showDetail(detail), ignored -> {
                }));
    }
}
