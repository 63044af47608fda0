package com.zenverio.smartpiano.mvp.lesson;

import com.zenverio.smartpiano.model.SongCollection;
import com.zenverio.smartpiano.mvp.MvpView;

public interface DetailContract {
    /**
     * DetailPresenter calls onDeleted after deleteItem succeeds and onCollected after collectItem
     * succeeds.
     */
    interface View extends MvpView {
        void showDetail(SongCollection detail);

        void onDeleted();

        void onCollected();
    }
}
