/*
 * Static provider methods for the category screen: a new PagingState, a FeedPresenter built from a
 * repository and a PagingState, and a new CategoryFilterState.
 */
package com.zenverio.smartpiano.di.scene;

import com.zenverio.smartpiano.mvp.PagingState;
import com.zenverio.smartpiano.mvp.exercise.FeedPresenter;
import com.zenverio.smartpiano.repository.ExerciseRepository;
import com.zenverio.smartpiano.ui.score.category.CategoryFilterState;

public class CategoryModule {

    public static PagingState provideStateHolder() {
        return new PagingState();
    }

    /**
     * The PagingState passed in goes straight to the presenter; this method does not create one.
     */
    public static FeedPresenter provideCategoryPresenter(
            ExerciseRepository repository,
            PagingState stateHolder
    ) {
        return new FeedPresenter(repository, stateHolder);
    }

    public static CategoryFilterState provideCategoryAdapter() {
        return new CategoryFilterState();
    }
}
