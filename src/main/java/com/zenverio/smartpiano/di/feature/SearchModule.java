/*
 * Builds the search screen objects. provideSearchModel takes its PagingState from the caller, and
 * provideSearchHelper creates one, so the two are supplied separately.
 */
package com.zenverio.smartpiano.di.feature;

import com.zenverio.smartpiano.mvp.PagingState;
import com.zenverio.smartpiano.mvp.feature.song.RecentPresenter;
import com.zenverio.smartpiano.repository.SongRepository;
import com.zenverio.smartpiano.ui.search.SinglesAdapter;

public class SearchModule {

    /**
     * Returns a new SinglesAdapter with no dependencies on every call.
     */
    public static SinglesAdapter provideSearchScreen() {
        return new SinglesAdapter();
    }

    public static RecentPresenter provideSearchModel(SongRepository songRepository, PagingState helper) {
        return new RecentPresenter(songRepository, helper);
    }

    public static PagingState provideSearchHelper() {
        return new PagingState();
    }
}
