/*
 * Binds MyAccountFragment's views by id onto its fields and sets click listeners for the login,
 * logout, avatar, change-password, back and submit controls. inject must run against the inflated
 * layout before any bound field is read. reset nulls the eight view fields afterwards so the
 * fragment stops holding them. Each lookup is required, so a layout missing any of these ids fails
 * inside inject, and the error carries the given description.
 */
package com.zenverio.smartpiano.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.zenverio.smartpiano.R;

public class MyAccountFragment$$ViewInjector<T extends MyAccountFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    target.mLoginTrueFrame = finder.castView(finder.findRequiredView(source, R.id.login_true_frame, "field 'mLoginTrueFrame'"), R.id.login_true_frame, "field 'mLoginTrueFrame'");
    target.mLoginFalseFrame = finder.castView(finder.findRequiredView(source, R.id.login_false_frame, "field 'mLoginFalseFrame'"), R.id.login_false_frame, "field 'mLoginFalseFrame'");
    target.mNameView = finder.castView(finder.findRequiredView(source, R.id.name, "field 'mNameView'"), R.id.name, "field 'mNameView'");
    View view;
    // The avatar view is looked up once and used both for the field cast and for its click
    // listener, which is why its description names a field and a method.
    view = finder.findRequiredView(source, R.id.avatar, "field 'mAvatarView' and method 'actionAvatar'");
    target.mAvatarView = finder.castView(view, R.id.avatar, "field 'mAvatarView'");
    view.setOnClickListener(new AvatarClickListener(this, target));
    target.mOldPasswordView = finder.castView(finder.findRequiredView(source, R.id.old_password, "field 'mOldPasswordView'"), R.id.old_password, "field 'mOldPasswordView'");
    target.mNewPasswordView = finder.castView(finder.findRequiredView(source, R.id.new_password, "field 'mNewPasswordView'"), R.id.new_password, "field 'mNewPasswordView'");
    target.mReNewPasswordView = finder.castView(finder.findRequiredView(source, R.id.verify_password, "field 'mReNewPasswordView'"), R.id.verify_password, "field 'mReNewPasswordView'");
    target.mModifyPasswordFrame = finder.castView(finder.findRequiredView(source, R.id.modify_password_frame, "field 'mModifyPasswordFrame'"), R.id.modify_password_frame, "field 'mModifyPasswordFrame'");
    // The login, logout, change-password, back and submit views get listeners but no field, so
    // reset has nothing of theirs to clear.
    view = finder.findRequiredView(source, R.id.login, "method 'actionLogin'");
    view.setOnClickListener(new LoginClickListener(this, target));
    view = finder.findRequiredView(source, R.id.logout, "method 'actionLogout'");
    view.setOnClickListener(new LogoutClickListener(this, target));
    view = finder.findRequiredView(source, R.id.change_password, "method 'actionModifyPassword'");
    view.setOnClickListener(new ModifyPasswordClickListener(this, target));
    view = finder.findRequiredView(source, R.id.back, "method 'actionBackModifyPassword'");
    view.setOnClickListener(new BackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.submit, "method 'actionSubmitModifyPassword'");
    view.setOnClickListener(new SubmitClickListener(this, target));
  }

  /**
   * Only the field references are cleared here; the click listeners set in inject stay on the
   * views.
   */
  @Override public void reset(T target) {
    target.mLoginTrueFrame = null;
    target.mLoginFalseFrame = null;
    target.mNameView = null;
    target.mAvatarView = null;
    target.mOldPasswordView = null;
    target.mNewPasswordView = null;
    target.mReNewPasswordView = null;
    target.mModifyPasswordFrame = null;
  }
}
