package com.zenverio.smartpiano.mvp.lesson;

import com.zenverio.smartpiano.model.SongCollection;
import com.zenverio.smartpiano.mvp.MvpView;

public interface DetailContract {
    /**
     * DetailPresenter calls onFavorited after favoriteItem succeeds and onUnfavorited after unfavoriteItem
     * succeeds.
     */
    interface View extends MvpView {
        void showDetail(SongCollection detail);

        void onFavorited();

        void onUnfavorited();
    }
}
