/*
 * Declares the AndroidInjector type for VideoActivity, along with an abstract builder base bound
 * to that activity.
 */
package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.ui.video.VideoActivity;

import dagger.android.AndroidInjector;

public abstract class VideoActivityModule {
    public interface Factory extends AndroidInjector<VideoActivity> {
        abstract class FactoryBase extends AndroidInjector.Builder<VideoActivity> {}
    }
}
