/*
 * Supplies AccountInfoFragment with its ProfilePresenter: each injectMembers call asks the stored
 * Provider for a value and writes it into the fragment's presenter field.
 */
package com.zenverio.smartpiano.ui.mine.accountinfo;

import com.zenverio.smartpiano.mvp.mine.profile.ProfilePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountInfoFragmentInjector implements MembersInjector<AccountInfoFragment> {
    private final Provider<ProfilePresenter> presenterProvider;

    public AccountInfoFragmentInjector(Provider<ProfilePresenter> presenterProvider) {
        // The null check runs only when Java assertions are enabled; otherwise a null provider is
        // stored and fails later at get().
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AccountInfoFragment> create(Provider<ProfilePresenter> presenterProvider) {
        return new AccountInfoFragmentInjector(presenterProvider);
    }

    @Override
    public void injectMembers(AccountInfoFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }
}
