/*
 * Fills the presenter field of a NicknameFragment with an AccountPresenter taken from the Provider
 * stored at construction. injectMembers fetches a presenter on every call and passes it to
 * injectPresenter. That static method writes the package-visible field directly and can also be
 * called on its own.
 */
package com.zenverio.smartpiano.ui.mine.accountinfo;

import dagger.MembersInjector;

import com.zenverio.smartpiano.mvp.my.account.AccountPresenter;

import javax.inject.Provider;

public final class NicknameFragment_MembersInjector implements MembersInjector<NicknameFragment> {
	private final Provider<AccountPresenter> presenterProvider;

	public NicknameFragment_MembersInjector(Provider<AccountPresenter> presenterProvider) {
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<NicknameFragment> create(Provider<AccountPresenter> presenterProvider) {
    	return new NicknameFragment_MembersInjector(presenterProvider);
	}

	public static void injectPresenter(NicknameFragment instance, AccountPresenter presenter) {
		instance.presenter = presenter;
	}

	public void injectMembers(NicknameFragment instance) {
		injectPresenter(instance, this.presenterProvider.get());
	}
}
