/*
 * Serves the album detail screen from two repositories: ScoreRepository supplies the album
 * content, and AccountRepository handles sharing, favorite status and favoriting. Only loadAlbum
 * checks the view and shows the loading state first. The other methods pass results straight to
 * the view and report failures with showError(e, false). Each call stands alone, so after favorite
 * or cancelFavorite the view gets only a success signal, not a fresh status.
 */
package com.zenverio.smartpiano.mvp.score;

import com.zenverio.smartpiano.mvp.BasePresenter;
import com.zenverio.smartpiano.repository.AccountRepository;
import com.zenverio.smartpiano.repository.ScoreRepository;
import com.zenverio.smartpiano.rx.SchedulerHelper;

public class AlbumDetailPresenter extends BasePresenter<AlbumDetailContract.View>
    implements AlbumDetailContract.Presenter {
  private ScoreRepository scoreRepository;
  private AccountRepository accountRepository;

  public AlbumDetailPresenter(ScoreRepository scoreRepository, AccountRepository accountRepository) {
    this.scoreRepository = scoreRepository;
    this.accountRepository = accountRepository;
  }

  @Override
  public void cancelFavorite(int albumId) {
    addDisposable(accountRepository.cancelFavoriteAlbum(albumId)
        .compose(SchedulerHelper.ioMain())
        .subscribe(o -> getView().cancelFavoriteSuccess(), e -> getView().showError(e, false)));
  }

  @Override
  public void favorite(int albumId) {
    addDisposable(accountRepository.favoriteAlbum(albumId)
        .compose(SchedulerHelper.ioMain())
        .subscribe(o -> getView().favoriteSuccess(), e -> getView().showError(e, false)));
  }

  @Override
  public void getFavorStatus(int albumId) {
    addDisposable(accountRepository.albumFavorStatus(albumId)
        .compose(SchedulerHelper.ioMain())
        .subscribe(model -> getView().favorStatusGot(model), e -> getView().showError(e, false)));
  }

  /**
   * isRefresh is used only as showError's second argument, and a successful load is handled the
   * same way either way.
   */
  @Override
  public void loadAlbum(int albumId, boolean isRefresh) {
    checkViewAttached();
    getView().showLoading();

    addDisposable(scoreRepository.getAlbumDetail(albumId)
        .compose(SchedulerHelper.ioMain())
        .subscribe(model -> {
              getView().showContentView();
              getView().albumLoaded(model);
            }, e -> getView().showError(e, isRefresh)
        ));
  }

  @Override
  public void shareAlbum(int albumId) {
    addDisposable(accountRepository.shareAlbum(albumId)
        .compose(SchedulerHelper.ioMain())
        .subscribe(scoreShareModel -> getView().albumShared(scoreShareModel),
            e -> getView().showError(e, false)));
  }
}
