/*
 * Supplies SensibilityPresenter instances by delegating to
 * SensibilityModule.provideSensibilityPresenter, which builds a new presenter on each get().
 */
package com.zenverio.smartpiano.di.feature;

import com.zenverio.smartpiano.mvp.feature.device.SensibilityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SensibilityPresenterFactory implements Factory<SensibilityPresenter> {
    /**
     * The factory carries no state, so create() hands out this single instance.
     */
    private static final SensibilityPresenterFactory INSTANCE = new SensibilityPresenterFactory();

    @Override
    public SensibilityPresenter get() {
        // A null result would be reported as NullPointerException with this message.
        return Preconditions.checkNotNull(SensibilityModule.provideSensibilityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SensibilityPresenter> create() {
        return INSTANCE;
    }
}
