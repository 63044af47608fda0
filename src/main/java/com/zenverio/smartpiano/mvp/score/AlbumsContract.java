/*
 * Declares the contract for a paged album list under a recommendation id: the presenter loads the
 * first page or the next one, and the view receives each page's CollectionModel list.
 */
package com.zenverio.smartpiano.mvp.score;

import com.zenverio.smartpiano.model.CollectionModel;
import com.zenverio.smartpiano.mvp.MvpPresenter;
import com.zenverio.smartpiano.mvp.MvpView;

import java.util.List;

public interface AlbumsContract {
  public interface View extends MvpView {
    void albumsLoaded(List<CollectionModel> list);
  }

  public interface Presenter extends MvpPresenter<View> {
    void loadAlbums(int recommendId, boolean isRefresh);

    void loadNextPage();
  }
}
