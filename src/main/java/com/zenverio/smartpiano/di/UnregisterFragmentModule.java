/*
 * Declares the AndroidInjector type for UnregisterFragment, along with an abstract builder base
 * bound to that fragment.
 */
package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.ui.mine.unregister.UnregisterFragment;

import dagger.android.AndroidInjector;

public abstract class UnregisterFragmentModule {
    public interface Factory extends AndroidInjector<UnregisterFragment> {
        abstract class FactoryBase extends AndroidInjector.Builder<UnregisterFragment> {}
    }
}
