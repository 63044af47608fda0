/*
 * Callbacks for the play screen driven by RushPresenter: lesson details, archive download percent,
 * ready file paths and download cancellation.
 */
package com.zenverio.smartpiano.mvp.exercise;

import com.zenverio.smartpiano.model.detail.SongDetail;
import com.zenverio.smartpiano.mvp.MvpView;

public interface PlayContract {

    interface PlayView extends MvpView {

        void showLesson(SongDetail lesson);

        void showProgress(int progressPercent);

        void showPlayable(int position, String strategyPath, String dataPath);

        void onDownloadCancelled();
    }
}
