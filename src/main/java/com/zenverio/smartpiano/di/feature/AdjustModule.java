/*
 * Creates a new AdjustPresenter on every call; it needs no dependencies.
 */
package com.zenverio.smartpiano.di.feature;

import com.zenverio.smartpiano.mvp.feature.device.AdjustPresenter;

public class AdjustModule {
    public static AdjustPresenter provideAdjustPresenter() {
        return new AdjustPresenter();
    }
}
