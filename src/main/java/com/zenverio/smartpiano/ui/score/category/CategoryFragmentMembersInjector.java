/*
 * Fills CategoryFragment's four injected fields from the providers it holds, taking one value from
 * each provider on every injectMembers call. Whether those values are shared or fresh per call
 * depends on the providers passed in.
 */
package com.zenverio.smartpiano.ui.score.category;

import com.zenverio.smartpiano.mvp.exercise.FeedPresenter;
import com.zenverio.smartpiano.ui.score.album.AlbumCollectionAdapter;
import com.zenverio.smartpiano.ui.score.singles.SinglesAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryFragmentMembersInjector implements MembersInjector<CategoryFragment> {

    private final Provider<FeedPresenter> presenterProvider;
    private final Provider<CategoryFilterState> filterStateProvider;
    private final Provider<AlbumCollectionAdapter> albumAdapterProvider;
    private final Provider<SinglesAdapter> singlesAdapterProvider;

    public CategoryFragmentMembersInjector(Provider<FeedPresenter> presenterProvider,
                                           Provider<CategoryFilterState> filterStateProvider,
                                           Provider<AlbumCollectionAdapter> albumAdapterProvider,
                                           Provider<SinglesAdapter> singlesAdapterProvider) {
        // These checks run only when Java assertions are enabled; otherwise a null provider is
        // stored and fails later when injectMembers calls get on it.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert filterStateProvider != null;
        this.filterStateProvider = filterStateProvider;
        assert albumAdapterProvider != null;
        this.albumAdapterProvider = albumAdapterProvider;
        assert singlesAdapterProvider != null;
        this.singlesAdapterProvider = singlesAdapterProvider;
    }

    public static MembersInjector<CategoryFragment> create(Provider<FeedPresenter> presenterProvider,
                                             Provider<CategoryFilterState> filterStateProvider,
                                             Provider<AlbumCollectionAdapter> albumAdapterProvider,
                                             Provider<SinglesAdapter> singlesAdapterProvider) {
        return new CategoryFragmentMembersInjector(presenterProvider, filterStateProvider,
                albumAdapterProvider, singlesAdapterProvider);
    }

    /**
     * Has to run before the fragment's onAttach, which calls presenter.attachView; a null instance
     * is rejected with NullPointerException before any field is touched.
     */
    @Override
    public void injectMembers(CategoryFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Assigns the fields directly, so they cannot be private in CategoryFragment.
        instance.presenter = presenterProvider.get();
        instance.filterState = filterStateProvider.get();
        instance.albumAdapter = albumAdapterProvider.get();
        instance.singlesAdapter = singlesAdapterProvider.get();
    }
}
