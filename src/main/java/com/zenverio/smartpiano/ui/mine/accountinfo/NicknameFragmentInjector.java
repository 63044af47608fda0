/*
 * Sets NicknameFragment.presenter from the stored ProfilePresenter Provider; each injectMembers
 * call asks the provider again, so whether fragments share a presenter depends on how that
 * provider is scoped.
 */
package com.zenverio.smartpiano.ui.mine.accountinfo;

import com.zenverio.smartpiano.mvp.mine.profile.ProfilePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NicknameFragmentInjector implements MembersInjector<NicknameFragment> {
    private final Provider<ProfilePresenter> presenterProvider;

    public NicknameFragmentInjector(Provider<ProfilePresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<NicknameFragment> create(Provider<ProfilePresenter> presenterProvider) {
        return new NicknameFragmentInjector(presenterProvider);
    }

    @Override
    public void injectMembers(NicknameFragment instance) {
        // A null fragment is rejected up front rather than failing on the field write below.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }
}
