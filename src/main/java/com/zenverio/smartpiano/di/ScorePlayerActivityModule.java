/*
 * Declares the AndroidInjector type for ScorePlayerActivity, along with an abstract builder base
 * bound to that activity.
 */
package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.ui.score.score.ScorePlayerActivity;

import dagger.android.AndroidInjector;

public abstract class ScorePlayerActivityModule {
    public interface Factory extends AndroidInjector<ScorePlayerActivity> {
        abstract class FactoryBase extends AndroidInjector.Builder<ScorePlayerActivity> {}
    }
}
