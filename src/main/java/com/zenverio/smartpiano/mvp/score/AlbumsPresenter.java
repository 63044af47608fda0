/*
 * Loads albums for a recommendation id from the score repository in pages of 30. loadAlbums stores
 * the id and resets the shared Pagination. loadNextPage reuses both, so it belongs after a
 * loadAlbums.
 */
package com.zenverio.smartpiano.mvp.score;

import com.zenverio.smartpiano.mvp.BasePresenter;
import com.zenverio.smartpiano.mvp.Pagination;
import com.zenverio.smartpiano.repository.ScoreRepository;
import com.zenverio.smartpiano.rx.SchedulerHelper;

public class AlbumsPresenter extends BasePresenter<AlbumsContract.View> implements AlbumsContract.Presenter {

  private ScoreRepository scoreRepository;
  private Pagination pagination;

  /**
   * Kept from the last loadAlbums call so that next-page requests ask for the same recommendation.
   * It stays 0 until then.
   */
  private int recommendId;

  public AlbumsPresenter(ScoreRepository scoreRepository, Pagination pagination) {
    this.scoreRepository = scoreRepository;
    this.pagination = pagination;
  }

  @Override
  public void loadAlbums(int recommendId, boolean isRefresh) {
    this.recommendId = recommendId;

    checkViewAttached();
    getView().showLoading();

    pagination.resetOffset();
    addDisposable(scoreRepository.getRecommendAlbums(recommendId, pagination.getOffset(), 30)
        .compose(SchedulerHelper.ioMain())
        .subscribe(model -> {
              getView().showContentView();
              pagination.updateOffset(model.dataList.size());
              pagination.updateHasNextPage(model.hasNext);
              getView().albumsLoaded(model.dataList);
            },
            e -> getView().showError(e, true)));
  }

  @Override
  public void loadNextPage() {
    // Skips the request when the last page reported no further page. Next pages neither check the
    // view nor show a loading state.
    if (!pagination.hasNextPage()) return;

    addDisposable(scoreRepository.getRecommendAlbums(recommendId, pagination.getOffset(), 30)
        .compose(SchedulerHelper.ioMain())
        .subscribe(model -> {
          pagination.updateOffset(model.dataList.size());
          pagination.updateHasNextPage(model.hasNext);
          getView().albumsLoaded(model.dataList);
        }, e -> getView().showError(e, false)));
  }
}
