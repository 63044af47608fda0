/*
 * Loads the featured albums from the score repository and shows them. It calls showLoading first,
 * then showContentView on success, or showError with the caller's isRefresh on failure.
 */
package com.zenverio.smartpiano.mvp.score;

import com.zenverio.smartpiano.model.DetailModel;
import com.zenverio.smartpiano.mvp.BasePresenter;
import com.zenverio.smartpiano.repository.AccountRepository;
import com.zenverio.smartpiano.repository.ScoreRepository;
import com.zenverio.smartpiano.rx.SchedulerHelper;

public class FeaturedPresenter extends BasePresenter<FeaturedContract.View> implements FeaturedContract.Presenter {
  private ScoreRepository scoreRepository;

  public FeaturedPresenter(ScoreRepository scoreRepository, AccountRepository repository) {
    this.scoreRepository = scoreRepository;
  }

  @Override
  public void loadAlbum(boolean isRefresh) {
    checkViewAttached();
    getView().showLoading();

    addDisposable(scoreRepository.getFeatured()
        .compose(SchedulerHelper.ioMain())
        .subscribe(m -> {
          getView().showContentView();
          // The response is a collection of DetailModel, delivered in order with one albumLoaded
          // call per entry. An empty collection shows the content view with no albums.
          for (DetailModel model : m) {
            getView().albumLoaded(model);
          }
        }, e -> getView().showError(e, isRefresh)));
  }
}
