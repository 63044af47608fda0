/*
 * Declares the AndroidInjector type for VideoPlayFragment, along with an abstract builder base
 * bound to that fragment.
 */
package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.ui.video.VideoPlayFragment;

import dagger.android.AndroidInjector;

public abstract class VideoPlayFragmentModule {
    public interface Factory extends AndroidInjector<VideoPlayFragment> {
        abstract class FactoryBase extends AndroidInjector.Builder<VideoPlayFragment> {}
    }
}
