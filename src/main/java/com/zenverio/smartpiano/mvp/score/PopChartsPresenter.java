/*
 * Loads pop charts from the score repository in a single unpaged request. It shows the loading
 * state, then switches to the content view and delivers the list on success. On failure it passes
 * the caller's isRefresh to showError.
 */
package com.zenverio.smartpiano.mvp.score;

import com.zenverio.smartpiano.mvp.BasePresenter;
import com.zenverio.smartpiano.repository.ScoreRepository;
import com.zenverio.smartpiano.rx.SchedulerHelper;

public class PopChartsPresenter extends BasePresenter<PopChartsContract.View> implements PopChartsContract.Presenter {

  private ScoreRepository scoreRepository;

  public PopChartsPresenter(ScoreRepository scoreRepository) {
    this.scoreRepository = scoreRepository;
  }

  @Override
  public void loadPopCharts(boolean isRefresh) {
    checkViewAttached();
    getView().showLoading();

    addDisposable(scoreRepository.getPopCharts()
        .compose(SchedulerHelper.ioMain())
        .subscribe(list -> {
              getView().showContentView();
              getView().popchartsLoaded(list);
            },
            e -> getView().showError(e, isRefresh)));
  }
}
