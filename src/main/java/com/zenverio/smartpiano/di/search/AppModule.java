/*
 * Static provider methods for the search and favorites screens, each returning a new object on
 * every call. The factories in this package call them. provideService and providePresenterBase
 * take the same two inputs, a repository and a PagingState, which those factories obtain from
 * their providers.
 */
package com.zenverio.smartpiano.di.search;

import com.zenverio.smartpiano.mvp.PagingState;
import com.zenverio.smartpiano.mvp.search.SongSearchPresenter;
import com.zenverio.smartpiano.mvp.search.SuggestPresenter;
import com.zenverio.smartpiano.repository.ExerciseRepository;
import com.zenverio.smartpiano.ui.mine.favorite.FavoriteCollectionAdapter;
import com.zenverio.smartpiano.ui.search.SinglesAdapter;

public class AppModule {

    public static PagingState provideBase() {
        return new PagingState();
    }

    public static SuggestPresenter provideService(ExerciseRepository source, PagingState status) {
        return new SuggestPresenter(source, status);
    }

    public static SinglesAdapter provideSearchHelper() {
        return new SinglesAdapter();
    }

    public static SongSearchPresenter providePresenterBase(ExerciseRepository source, PagingState base) {
        return new SongSearchPresenter(source, base);
    }

    public static FavoriteCollectionAdapter provideFavorite() {
        return new FavoriteCollectionAdapter();
    }
}
