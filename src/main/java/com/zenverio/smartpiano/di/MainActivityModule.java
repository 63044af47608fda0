/*
 * Declares the AndroidInjector type for MainActivity, along with an abstract builder base bound to
 * that activity.
 */
package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.ui.main.MainActivity;

import dagger.android.AndroidInjector;

public abstract class MainActivityModule {
    public interface Factory extends AndroidInjector<MainActivity> {
        abstract class FactoryBase extends AndroidInjector.Builder<MainActivity> {}
    }
}
