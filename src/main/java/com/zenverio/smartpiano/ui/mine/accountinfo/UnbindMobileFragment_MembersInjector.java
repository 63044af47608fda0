/*
 * Sets the UnbindPresenter field of an UnbindMobileFragment using the Provider held since
 * construction. injectMembers pulls one presenter per call from the provider and delegates to the
 * static injectPresenter. injectPresenter assigns the package-visible field directly and can be
 * used without an injector instance.
 */
package com.zenverio.smartpiano.ui.mine.accountinfo;

import dagger.MembersInjector;

import com.zenverio.smartpiano.mvp.my.unbindmobile.UnbindPresenter;

import javax.inject.Provider;

public final class UnbindMobileFragment_MembersInjector implements MembersInjector<UnbindMobileFragment> {
	private final Provider<UnbindPresenter> presenterProvider;

	public UnbindMobileFragment_MembersInjector(Provider<UnbindPresenter> presenterProvider) {
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<UnbindMobileFragment> create(Provider<UnbindPresenter> presenterProvider) {
    	return new UnbindMobileFragment_MembersInjector(presenterProvider);
	}

	public static void injectPresenter(UnbindMobileFragment instance, UnbindPresenter presenter) {
		instance.presenter = presenter;
	}

	public void injectMembers(UnbindMobileFragment instance) {
		injectPresenter(instance, this.presenterProvider.get());
	}
}
