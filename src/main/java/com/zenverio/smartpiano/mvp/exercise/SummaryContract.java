/*
 * Callbacks for the discovery screen: banner actions for showGroups and recommended lists for
 * showRecords, each list delivered in a single call.
 */
package com.zenverio.smartpiano.mvp.exercise;

import com.zenverio.smartpiano.model.recommend.RecommendAction;
import com.zenverio.smartpiano.model.recommend.RecommendList;
import com.zenverio.smartpiano.mvp.MvpView;

import java.util.List;

public interface SummaryContract {

    interface SummaryView extends MvpView {

        void showGroups(List<RecommendAction> groups);

        /**
         * Receives getRecommend5x5 results, empty lists included.
         */
        void showRecords(List<RecommendList> records);
    }
}
