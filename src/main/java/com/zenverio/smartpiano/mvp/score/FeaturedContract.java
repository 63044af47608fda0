/*
 * Declares the featured-album contract: the presenter loads the featured albums, and the view
 * receives them one DetailModel at a time.
 */
package com.zenverio.smartpiano.mvp.score;

import com.zenverio.smartpiano.model.DetailModel;
import com.zenverio.smartpiano.mvp.MvpPresenter;
import com.zenverio.smartpiano.mvp.MvpView;

public interface FeaturedContract {
  public interface View extends MvpView {
    void albumLoaded(DetailModel featureAlbum);
  }

  public interface Presenter extends MvpPresenter<View> {
    void loadAlbum(boolean isRefresh);
  }
}
