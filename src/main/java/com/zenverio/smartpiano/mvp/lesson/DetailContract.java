package com.zenverio.smartpiano.mvp.lesson;

import com.zenverio.smartpiano.model.SongCollection;
import com.zenverio.smartpiano.mvp.MvpView;

public interface DetailContract {
    /**
     * DetailPresenter calls onDeleted after favoriteItem succeeds and onCollected after unfavoriteItem
     * succeeds.
     */
    interface View extends MvpView {
        void showDetail(SongCollection detail);

        void onDeleted();

        void onCollected();
    }
}
