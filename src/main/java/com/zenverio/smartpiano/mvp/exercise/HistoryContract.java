package com.zenverio.smartpiano.mvp.exercise;

import com.zenverio.smartpiano.model.recommend.RecommendList;
import com.zenverio.smartpiano.mvp.MvpView;

import java.util.List;

/**
 * Contract for the pop charts screen.
 */
public interface HistoryContract {

    interface HistoryView extends MvpView {

        /**
         * Receives getRecommendRankingList results, empty lists included.
         */
        void showCharts(List<RecommendList> charts);
    }
}
