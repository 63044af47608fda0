/*
 * Presenter for the flat rush list. A single repository request with fixed arguments (offset 0,
 * then -1 for the other two) feeds the view, which shows either the empty state or the loaded
 * items. There is no pagination here; each call shows loading again and replaces the outcome.
 */
package com.zenverio.smartpiano.mvp.score;

import com.zenverio.smartpiano.mvp.BasePresenter;
import com.zenverio.smartpiano.repository.ScoreRepository;
import com.zenverio.smartpiano.rx.SchedulerHelper;

public class RushFlatPresenter extends BasePresenter<RushFlatContract.View>
        implements RushFlatContract.Presenter {

    private ScoreRepository scoreRepository;

    public RushFlatPresenter(ScoreRepository scoreRepository) {
        this.scoreRepository = scoreRepository;
    }

    @Override
    public void loadRushList(boolean showToast) {
        checkViewAttached();

        getView().showLoading();
        addDisposable(scoreRepository.getRushList(0, -1, -1)
                .compose(SchedulerHelper.ioMain())
                .subscribe(ListModel -> {
                    // An empty result shows the empty view instead of the content view, and
                    // rushListLoaded is not called.
                    if (ListModel.isEmpty()) {
                        getView().showEmptyView();
                    } else {
                        getView().showContentView();
                        getView().rushListLoaded(ListModel.dataList);
                    }
                }, throwable -> {
                    getView().showError(throwable, showToast);
                }));
    }
}
