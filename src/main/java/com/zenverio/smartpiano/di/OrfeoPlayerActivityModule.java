/*
 * Declares the AndroidInjector type for OrfeoPlayerActivity, along with an abstract builder base
 * bound to that activity.
 */
package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.ui.orfeo.OrfeoPlayerActivity;

import dagger.android.AndroidInjector;

public abstract class OrfeoPlayerActivityModule {
    public interface Factory extends AndroidInjector<OrfeoPlayerActivity> {
        abstract class FactoryBase extends AndroidInjector.Builder<OrfeoPlayerActivity> {}
    }
}
