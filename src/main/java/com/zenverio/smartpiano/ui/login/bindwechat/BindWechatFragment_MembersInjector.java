/*
 * Fills BindWechatFragment.presenter from a Provider<NicknamePresenter>. create and the
 * constructor only store the provider, and each injectMembers call asks it for a value.
 */
package com.zenverio.smartpiano.ui.login.bindwechat;

import com.zenverio.smartpiano.mvp.mine.wechat.NicknamePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindWechatFragment_MembersInjector implements MembersInjector<BindWechatFragment> {
  private final Provider<NicknamePresenter> presenterProvider;

  public BindWechatFragment_MembersInjector(Provider<NicknamePresenter> presenterProvider) {
    // assert runs only when assertions are enabled; otherwise a null provider fails later, inside
    // injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BindWechatFragment> create(
      Provider<NicknamePresenter> presenterProvider) {
    return new BindWechatFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BindWechatFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
