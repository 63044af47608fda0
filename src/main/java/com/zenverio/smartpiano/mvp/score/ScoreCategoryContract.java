/*
 * MVP contract for browsing scores by category. The view receives the tag set and, for a pair of
 * tags, either singles or albums. Each list is loaded as a first page and then extended page by
 * page, and the next-page methods take no arguments because the presenter keeps the last tag pair.
 */
package com.zenverio.smartpiano.mvp.score;

import com.zenverio.smartpiano.model.CollectionModel;
import com.zenverio.smartpiano.model.score.category.CategoryModel;
import com.zenverio.smartpiano.model.singles.SinglesModel;
import com.zenverio.smartpiano.mvp.MvpPresenter;
import com.zenverio.smartpiano.mvp.MvpView;

import java.util.List;

public interface ScoreCategoryContract {
    interface View extends MvpView {
        void tagsLoaded(CategoryModel model);

        void singlesLoaded(List<SinglesModel> models);

        void albumLoaded(List<CollectionModel> response);
    }

    interface Presenter extends MvpPresenter<View> {
        void loadTags();

        void loadSinglesByTag(String tag1, String tag2, boolean showToast);

        void loadSinglesNextPage();

        void loadAlbumByTag(String tag1, String tag2, boolean showToast);

        void loadAlbumNextPage();
    }
}
