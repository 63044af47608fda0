/*
 * Declares the pop charts contract: the presenter loads the charts in one request with no paging,
 * and the view receives the RecommendModel list.
 */
package com.zenverio.smartpiano.mvp.score;

import com.zenverio.smartpiano.model.score.recommend.RecommendModel;
import com.zenverio.smartpiano.mvp.MvpPresenter;
import com.zenverio.smartpiano.mvp.MvpView;

import java.util.List;

public interface PopChartsContract {
  public interface View extends MvpView {
    void popchartsLoaded(List<RecommendModel> list);
  }

  public interface Presenter extends MvpPresenter<View> {
    void loadPopCharts(boolean isRefresh);
  }
}
