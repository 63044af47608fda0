/*
 * Declares the AndroidInjector type for RushPlayerActivity, along with an abstract builder base
 * bound to that activity.
 */
package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.ui.score.rush.RushPlayerActivity;

import dagger.android.AndroidInjector;

public abstract class RushPlayerActivityModule {
    public interface Factory extends AndroidInjector<RushPlayerActivity> {
        abstract class FactoryBase extends AndroidInjector.Builder<RushPlayerActivity> {}
    }
}
