/*
 * Declares the album detail contract: the presenter loads an album, fetches share data, reads the
 * favorite status and favorites or unfavorites the album. Each of these calls takes the album id
 * and has a matching view callback.
 */
package com.zenverio.smartpiano.mvp.score;

import com.zenverio.smartpiano.model.DetailModel;
import com.zenverio.smartpiano.model.FavorStatusModel;
import com.zenverio.smartpiano.model.score.ScoreShareModel;
import com.zenverio.smartpiano.mvp.MvpPresenter;
import com.zenverio.smartpiano.mvp.MvpView;

public interface AlbumDetailContract {
  interface View extends MvpView {
    void albumLoaded(DetailModel model);

    void albumShared(ScoreShareModel scoreShareModel);

    void favorStatusGot(FavorStatusModel favorStatusModel);

    void cancelFavoriteSuccess();

    void favoriteSuccess();
  }

  interface Presenter extends MvpPresenter<View> {
    void loadAlbum(int albumId, boolean isRefresh);

    void shareAlbum(int albumId);

    void getFavorStatus(int albumId);

    void cancelFavorite(int albumId);

    void favorite(int albumId);
  }
}
