package com.zenverio.smartpiano.mvp.download;

import com.zenverio.smartpiano.model.FavorFlag;
import com.zenverio.smartpiano.model.media.DownloadTask;
import com.zenverio.smartpiano.mvp.MvpView;

import java.util.List;

public interface DownloadContract {
    /**
     * showFavorStatus receives the FavorFlag loaded by the presenter. onFavorited and onUnfavorited are called
     * only after their repository calls succeed.
     */
    interface View2 extends MvpView {
        void showFavorStatus(FavorFlag flag);

        void showTasks(List<DownloadTask> tasks);

        void onFavorited();

        void onUnfavorited();
    }
}
