/*
 * Fills a PopChartsFragment's presenter and adapter fields from two Dagger providers; create
 * builds the injector, and injectMembers pulls one value from each provider per call.
 */
package com.zenverio.smartpiano.ui.score.popcharts;

import com.zenverio.smartpiano.mvp.exercise.HistoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PopChartsFragmentInjector implements MembersInjector<PopChartsFragment> {
    private final Provider<HistoryPresenter> presenterProvider;
    private final Provider<PopChartsAdapter> levelUtilsProvider;

    /**
     * The asserts only run when the JVM has assertions enabled, so a null provider may otherwise
     * pass here and fail later at get().
     */
    public PopChartsFragmentInjector(Provider<HistoryPresenter> presenterProvider,
                                     Provider<PopChartsAdapter> levelUtilsProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert levelUtilsProvider != null;
        this.levelUtilsProvider = levelUtilsProvider;
    }

    public static MembersInjector<PopChartsFragment> create(
            Provider<HistoryPresenter> presenterProvider,
            Provider<PopChartsAdapter> levelUtilsProvider) {
        return new PopChartsFragmentInjector(presenterProvider, levelUtilsProvider);
    }

    @Override
    public void injectMembers(PopChartsFragment instance) {
        // A null target is rejected before either provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = presenterProvider.get();
            instance.adapter = levelUtilsProvider.get();
        }
    }
}
