/*
 * Builds the favorites screen objects. provideFavoriteModel does not create its own PagingState;
 * it takes one from the caller, which provideHelper can supply as a separate new object.
 */
package com.zenverio.smartpiano.di.feature;

import com.zenverio.smartpiano.mvp.PagingState;
import com.zenverio.smartpiano.mvp.feature.song.SongListPresenter;
import com.zenverio.smartpiano.repository.SongRepository;
import com.zenverio.smartpiano.ui.mine.favorite.FavoriteCollectionAdapter;

public class FavoriteModule {
    public static FavoriteCollectionAdapter provideFavoriteScreen() {
        return new FavoriteCollectionAdapter();
    }

    /**
     * The presenter receives both objects as given; nothing here checks them for null.
     */
    public static SongListPresenter provideFavoriteModel(SongRepository repository, PagingState helper) {
        return new SongListPresenter(repository, helper);
    }

    /**
     * Returns a new PagingState on every call.
     */
    public static PagingState provideHelper() {
        return new PagingState();
    }
}
