/*
 * Presenter for the recommendation screen that fetches banners and recommendations as two
 * independent requests from the score repository. Only loadRecommend drives the loading and
 * content states, so the screen's main state follows the recommendation list, while banners fill
 * in whenever they arrive.
 */
package com.zenverio.smartpiano.mvp.score;

import com.zenverio.smartpiano.mvp.BasePresenter;
import com.zenverio.smartpiano.repository.ScoreRepository;
import com.zenverio.smartpiano.rx.SchedulerHelper;

public class ScoreRecommendPresenter extends BasePresenter<ScoreRecommendContract.View>
        implements ScoreRecommendContract.Presenter {

    private ScoreRepository scoreRepository;

    public ScoreRecommendPresenter(ScoreRepository scoreRepository) {
        this.scoreRepository = scoreRepository;
    }

    @Override
    public void loadBanner() {
        checkViewAttached();
        addDisposable(scoreRepository.getBanner()
                .compose(SchedulerHelper.ioMain())
                .subscribe(response -> {
                    getView().bannerLoaded(response);
                }, throwable -> {
                    // Banner errors pass false, so they never ask for a toast.
                    getView().showError(throwable, false);
                }));
    }

    @Override
    public void loadRecommend(boolean showToast) {
        checkViewAttached();

        // Loading is shown only for recommendations; a banner result does not end it.
        getView().showLoading();
        addDisposable(scoreRepository.getRecommend()
                .compose(SchedulerHelper.ioMain())
                .subscribe(response -> {
                    getView().showContentView();
                    getView().recommendLoaded(response);
                }, throwable -> {
                    getView().showError(throwable, showToast);
                }));
    }
}
