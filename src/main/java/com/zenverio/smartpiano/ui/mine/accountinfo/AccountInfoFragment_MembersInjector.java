/*
 * Sets the AccountPresenter field of an AccountInfoFragment from a Provider given at construction.
 * create only wraps the provider. injectMembers asks the provider for a presenter on each call and
 * hands it to injectPresenter, which assigns the field directly, so the field must be reachable
 * from this package.
 */
package com.zenverio.smartpiano.ui.mine.accountinfo;

import dagger.MembersInjector;

import com.zenverio.smartpiano.mvp.my.account.AccountPresenter;

import javax.inject.Provider;

public final class AccountInfoFragment_MembersInjector implements MembersInjector<AccountInfoFragment> {
	private final Provider<AccountPresenter> presenterProvider;

	public AccountInfoFragment_MembersInjector(Provider<AccountPresenter> presenterProvider) {
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<AccountInfoFragment> create(Provider<AccountPresenter> presenterProvider) {
    	return new AccountInfoFragment_MembersInjector(presenterProvider);
	}

	public static void injectPresenter(AccountInfoFragment instance, AccountPresenter presenter) {
		instance.presenter = presenter;
	}

	public void injectMembers(AccountInfoFragment instance) {
		// Each injection makes a fresh get call, so whether fragments share a presenter depends on
		// the Provider's scope.
		injectPresenter(instance, this.presenterProvider.get());
	}
}
