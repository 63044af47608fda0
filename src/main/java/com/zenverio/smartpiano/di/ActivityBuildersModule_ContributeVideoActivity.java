/*
 * Holds the AndroidInjector subcomponent for VideoActivity and its Builder. The private
 * constructor keeps the outer class as a container only.
 */
package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.ui.video.VideoActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuildersModule_ContributeVideoActivity {

    private ActivityBuildersModule_ContributeVideoActivity() {
    }

    public interface VideoActivitySubcomponent extends AndroidInjector<VideoActivity> {

        abstract class Builder extends AndroidInjector.Builder<VideoActivity> {
        }

    }
}
