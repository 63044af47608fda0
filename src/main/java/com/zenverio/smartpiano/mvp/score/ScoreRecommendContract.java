/*
 * MVP contract for the score recommendation screen. The view receives banner entries and
 * recommendation entries as two separate lists, each loaded by its own presenter call, and only
 * the recommendation load takes a showToast flag for errors.
 */
package com.zenverio.smartpiano.mvp.score;

import com.zenverio.smartpiano.model.score.recommend.BannerModel;
import com.zenverio.smartpiano.model.score.recommend.RecommendModel;
import com.zenverio.smartpiano.mvp.MvpPresenter;
import com.zenverio.smartpiano.mvp.MvpView;

import java.util.List;

public interface ScoreRecommendContract {
    interface View extends MvpView {
        void bannerLoaded(List<BannerModel> bannerModels);

        void recommendLoaded(List<RecommendModel> recommendModels);
    }

    interface Presenter extends MvpPresenter<View> {
        void loadBanner();

        void loadRecommend(boolean showToast);
    }
}
