/*
 * Creates a new SensibilityPresenter on every call; it takes no dependencies.
 */
package com.zenverio.smartpiano.di.feature;

import com.zenverio.smartpiano.mvp.feature.device.SensibilityPresenter;

public class SensibilityModule {
    public static SensibilityPresenter provideSensibilityPresenter() {
        return new SensibilityPresenter();
    }
}
