package com.zenverio.smartpiano.mvp.download;

import com.zenverio.smartpiano.model.FavorFlag;
import com.zenverio.smartpiano.model.media.DownloadTask;
import com.zenverio.smartpiano.mvp.MvpView;

import java.util.List;

public interface DownloadContract {
    /**
     * showTask receives the FavorFlag loaded by the presenter. onDeleted and onStarted are called
     * only after their repository calls succeed.
     */
    interface View2 extends MvpView {
        void showTask(FavorFlag flag);

        void showTasks(List<DownloadTask> tasks);

        void onDeleted();

        void onStarted();
    }
}
