/*
 * Pairs a loading view, which shows the download percentage and receives the final play info as a
 * JSON string, with a presenter that starts and pauses the download and reports score hits.
 */
package com.zenverio.smartpiano.mvp.common;

import com.zenverio.smartpiano.mvp.MvpPresenter;
import com.zenverio.smartpiano.mvp.MvpView;
import com.zenverio.smartpiano.ui.common.PlayData;

/**
 * Contract for loading.
 */

public interface LoadingContract {

    interface View extends MvpView {

        void updateProgress(int progress);

        void completed(String playInfo);

    }

    interface Presenter extends MvpPresenter<View> {

        void pauseDownload();

        void startDownload(int playType, PlayData playData);

        void updateScoreHits(int scoreId);

    }

}
