/*
 * Declares the rush detail contract: the presenter loads a rush's detail and starts learning it.
 * The view receives the detail, download progress as bytesRead, a cancellation signal, and a call
 * to open the rush with its id, index URL and title.
 */
package com.zenverio.smartpiano.mvp.score;

import com.zenverio.smartpiano.model.score.rush.RushDetailModel;
import com.zenverio.smartpiano.mvp.MvpPresenter;
import com.zenverio.smartpiano.mvp.MvpView;

public interface RushDetailContract {
  public interface View extends MvpView {
    void rushDetailLoaded(RushDetailModel rushDetail);

    void updateDownloadProgress(int bytesRead);

    void downloadingCancelled();

    void toRush(int rushId, String rushIndexUrl, String rushTitle);
  }

  public interface Presenter extends MvpPresenter<View> {
    void loadRushDetail(int rushId, boolean isRefresh);

    void startLearn(int rushId);
  }
}
