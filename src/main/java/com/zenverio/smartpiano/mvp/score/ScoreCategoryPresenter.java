/*
 * Loads category tags and pages of singles or albums for a pair of tags. The by-tag methods store
 * the tags, reset the one shared Pagination and fetch 30 items from offset 0. The next-page
 * methods reuse the stored tags and the current offset. Singles and albums share one Pagination
 * and one tag pair, so a next-page call continues from whichever by-tag load ran last; the view
 * should call the next-page method that matches its latest first load.
 */
package com.zenverio.smartpiano.mvp.score;

import com.zenverio.smartpiano.mvp.BasePresenter;
import com.zenverio.smartpiano.mvp.Pagination;
import com.zenverio.smartpiano.repository.ScoreRepository;
import com.zenverio.smartpiano.rx.SchedulerHelper;

public class ScoreCategoryPresenter extends BasePresenter<ScoreCategoryContract.View>
        implements ScoreCategoryContract.Presenter {

    private ScoreRepository scoreRepository;

    /**
     * One cursor serves both singles and albums.
     */
    private Pagination pagination;

    /**
     * Last tag pair passed to a by-tag method; null before the first such call, and used by both
     * next-page methods.
     */
    private String primaryTag;
    private String secondaryTag;

    public ScoreCategoryPresenter(ScoreRepository ScoreRepository, Pagination pagination) {
        this.scoreRepository = ScoreRepository;
        this.pagination = pagination;
    }

    @Override
    public void loadAlbumByTag(String tag1, String tag2, boolean showToast) {
        this.primaryTag = tag1;
        this.secondaryTag = tag2;

        checkViewAttached();

        // Reset before the request, so a new tag pair always starts at offset 0.
        pagination.resetOffset();

        getView().showLoading();
        addDisposable(scoreRepository.getAlbumByTag(primaryTag, secondaryTag,
                pagination.getOffset(), 30)
                .compose(SchedulerHelper.ioMain())
                .subscribe(ListModel -> {
                    // An empty first page shows the empty view and leaves the pagination at its
                    // reset state.
                    if (ListModel.isEmpty()) {
                        getView().showEmptyView();
                    } else {
                        getView().showContentView();
                        // After a first page of 30 items, the offset becomes 30.
                        pagination.updateOffset(ListModel.dataList.size());
                        pagination.updateHasNextPage(ListModel.hasNext);
                        getView().albumLoaded(ListModel.dataList);
                    }
                }, throwable -> {
                    getView().showError(throwable, showToast);
                }));
    }

    @Override
    public void loadAlbumNextPage() {
        // Makes no request when the last response reported no further page.
        if (!pagination.hasNextPage()) {
            return;
        }

        checkViewAttached();
        addDisposable(scoreRepository.getAlbumByTag(primaryTag, secondaryTag,
                    pagination.getOffset(), 30)
                .compose(SchedulerHelper.ioMain())
                .subscribe(ListModel -> {
                    // Pages are not checked for emptiness here: an empty page adds 0 to the
                    // offset, and its hasNext flag decides whether paging continues.
                    pagination.updateOffset(ListModel.dataList.size());
                    pagination.updateHasNextPage(ListModel.hasNext);
                    getView().albumLoaded(ListModel.dataList);
                }, throwable -> {
                    // Next-page errors pass false for showToast, while the first load follows its
                    // caller's flag.
                    getView().showError(throwable, false);
                }));
    }

    @Override
    public void loadSinglesByTag(String tag1, String tag2, boolean showToast) {
        this.primaryTag = tag1;
        this.secondaryTag = tag2;

        checkViewAttached();

        // Same reset as for albums, so switching between singles and albums restarts at offset 0.
        pagination.resetOffset();

        getView().showLoading();
        addDisposable(scoreRepository.getSinglesByTag(primaryTag, secondaryTag,
                pagination.getOffset(), 30)
                .compose(SchedulerHelper.ioMain())
                .subscribe(ListModel -> {
                    if (ListModel.isEmpty()) {
                        getView().showEmptyView();
                    } else {
                        getView().showContentView();

                        pagination.updateOffset(ListModel.dataList.size());
                        pagination.updateHasNextPage(ListModel.hasNext);
                        getView().singlesLoaded(ListModel.dataList);
                    }
                }, throwable -> {
                    getView().showError(throwable, showToast);
                }));
    }

    @Override
    public void loadSinglesNextPage() {
        if (!pagination.hasNextPage()) {
            return;
        }

        checkViewAttached();

        addDisposable(scoreRepository.getSinglesByTag(primaryTag, secondaryTag,
                pagination.getOffset(), 30)
                .compose(SchedulerHelper.ioMain())
                .subscribe(ListModel -> {
                    // Advances the shared offset, which loadAlbumNextPage would also read.
                    pagination.updateOffset(ListModel.dataList.size());
                    pagination.updateHasNextPage(ListModel.hasNext);
                    getView().singlesLoaded(ListModel.dataList);
                }, throwable -> {
                    getView().showError(throwable, false);
                }));
    }

    @Override
    public void loadTags() {
        checkViewAttached();
        // Loading tags changes neither the pagination nor the stored tag pair.
        addDisposable(scoreRepository.getCategory()
                .compose(SchedulerHelper.ioMain())
                .subscribe(response -> {
                    getView().tagsLoaded(response);
                }, throwable -> {
                    getView().showError(throwable, false);
                }));
    }
}
