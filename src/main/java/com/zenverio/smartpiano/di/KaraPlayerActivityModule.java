/*
 * Declares the AndroidInjector type for KaraPlayerActivity, along with an abstract builder base
 * bound to that activity.
 */
package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.ui.score.kara.KaraPlayerActivity;

import dagger.android.AndroidInjector;

public abstract class KaraPlayerActivityModule {
    public interface Factory extends AndroidInjector<KaraPlayerActivity> {
        abstract class FactoryBase extends AndroidInjector.Builder<KaraPlayerActivity> {}
    }
}
