/*
 * Supplies AdjustPresenter instances by delegating to AdjustModule.provideAdjustPresenter, which
 * builds a new presenter on every get().
 */
package com.zenverio.smartpiano.di.feature;

import com.zenverio.smartpiano.mvp.feature.device.AdjustPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdjustPresenterFactory implements Factory<AdjustPresenter> {
    /**
     * The factory holds no fields, so one shared instance serves every create() call.
     */
    private static final AdjustPresenterFactory INSTANCE = new AdjustPresenterFactory();

    @Override
    public AdjustPresenter get() {
        return Preconditions.checkNotNull(AdjustModule.provideAdjustPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AdjustPresenter> create() {
        return INSTANCE;
    }
}
