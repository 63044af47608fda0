/*
 * Declares the AndroidInjector type for UserSettingsFragment, along with an abstract builder base
 * bound to that fragment.
 */
package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.ui.mine.settings.UserSettingsFragment;

import dagger.android.AndroidInjector;

public abstract class UserSettingsFragmentModule {
    public interface Factory extends AndroidInjector<UserSettingsFragment> {
        abstract class FactoryBase extends AndroidInjector.Builder<UserSettingsFragment> {}
    }
}
