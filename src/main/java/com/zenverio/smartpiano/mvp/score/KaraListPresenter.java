/*
 * Runs the kara list screen: filter options come from the course repository, and the list comes
 * from the score repository in pages of 30. loadKaraList stores the filter id and resets the
 * shared Pagination. loadNextPage continues with that id and offset, so it belongs after a
 * loadKaraList. loadFilter does not touch the list state.
 */
package com.zenverio.smartpiano.mvp.score;

import com.zenverio.smartpiano.mvp.BasePresenter;
import com.zenverio.smartpiano.mvp.Pagination;
import com.zenverio.smartpiano.repository.CourseRepository;
import com.zenverio.smartpiano.repository.ScoreRepository;
import com.zenverio.smartpiano.rx.SchedulerHelper;

public class KaraListPresenter extends BasePresenter<KaraListContract.View> implements KaraListContract.Presenter {
  private ScoreRepository scoreRepository;
  private CourseRepository courseRepository;
  private Pagination pagination;

  /**
   * The filter from the last loadKaraList call, reused so that next pages follow the same filter.
   */
  private int filterId;

  public KaraListPresenter(ScoreRepository scoreRepository, CourseRepository courseRepository, Pagination pagination) {
    this.scoreRepository = scoreRepository;
    this.courseRepository = courseRepository;
    this.pagination = pagination;
  }

  @Override
  public void loadFilter() {
    addDisposable(courseRepository.getFilter()
        .compose(SchedulerHelper.ioMain())
        .subscribe(filterItems -> getView().filterLoaded(filterItems), e -> getView().showError(e, false)));
  }

  @Override
  public void loadKaraList(int filterId, boolean isRefresh) {
    this.filterId = filterId;

    checkViewAttached();
    getView().showLoading();

    pagination.resetOffset();
    addDisposable(scoreRepository.getKaraList(pagination.getOffset(), 30, filterId)
        .compose(SchedulerHelper.ioMain())
        .subscribe(model -> {
              // An empty first page shows the empty view and skips the offset and hasNext updates,
              // so no list is delivered.
              if (model.isEmpty()) {
                getView().showEmptyView();
              } else {
                getView().showContentView();
                pagination.updateOffset(model.dataList.size());
                pagination.updateHasNextPage(model.hasNext);
                getView().karaListLoaded(model.dataList);
              }
            },
            e -> getView().showError(e, isRefresh)));
  }

  @Override
  public void loadNextPage() {
    if (!pagination.hasNextPage()) return;

    checkViewAttached();
    addDisposable(scoreRepository.getKaraList(pagination.getOffset(), 30, filterId)
        .compose(SchedulerHelper.ioMain())
        .subscribe(model -> {
              // Next pages have no empty check: an empty page is delivered as an empty list, and
              // its hasNext value is stored.
              pagination.updateOffset(model.dataList.size());
              pagination.updateHasNextPage(model.hasNext);
              getView().karaListLoaded(model.dataList);
            },
            e -> getView().showError(e, false)));
  }
}
