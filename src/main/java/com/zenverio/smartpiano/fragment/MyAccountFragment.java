/*
 * Shows one of three panels for the account screen: signed-in details, a signed-out prompt, or a
 * password-change form. refreshView chooses the panel from the modifyingPassword flag and
 * AccountManager.hasLogin. Click handlers flip the flag and redraw, or start login, logout, avatar
 * picking and password submission. onResume also redraws, so returning from the login screen shows
 * the new state. Image-picker results come in through onActivityResult and are passed to
 * ImagePicker with an ImagePickerCallback.
 */
package com.zenverio.smartpiano.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.activity.LoginActivity;
import com.zenverio.smartpiano.api.RestClient;
import com.zenverio.smartpiano.api.account.AccountManager;
import com.zenverio.smartpiano.api.account.model.Account;
import com.zenverio.smartpiano.app.App;
import com.zenverio.smartpiano.track.Zhuge;
import com.zenverio.smartpiano.util.AppUtils;
import com.zenverio.smartpiano.util.ImagePicker;
import com.zenverio.smartpiano.widget.RoundImageView;

import java.util.HashMap;

public class MyAccountFragment extends BaseFragment2 {

  @InjectView(R.id.login_true_frame) LinearLayout mLoginTrueFrame;

  @InjectView(R.id.login_false_frame) LinearLayout mLoginFalseFrame;

  @InjectView(R.id.name) TextView mNameView;
  @InjectView(R.id.avatar) RoundImageView mAvatarView;

  @InjectView(R.id.old_password) EditText mOldPasswordView;
  @InjectView(R.id.new_password) EditText mNewPasswordView;
  @InjectView(R.id.verify_password) EditText mReNewPasswordView;
  @InjectView(R.id.modify_password_frame) LinearLayout mModifyPasswordFrame;

  /**
   * True while the password form is shown; refreshView checks it before the login state, so it
   * takes priority.
   */
  boolean modifyingPassword = false;

  @OnClick(R.id.login) public void actionLogin() {
    startActivity(new Intent(activity, LoginActivity.class));
  }

  /**
   * Taps open the image picker only when an account is logged in; otherwise nothing happens.
   */
  @OnClick(R.id.avatar) public void actionAvatar() {
    if (AccountManager.hasLogin()) {
      ImagePicker.pickImage(activity);
    }
  }

  /**
   * The tracked email falls back to an empty string when no account is held, so building the event
   * never reads a field of null.
   */
  @OnClick(R.id.logout) public void actionLogout() {
    HashMap<String, Object> logMap = new HashMap<>();
    logMap.put("page", "登录");
    logMap.put("email", AccountManager.accessAccount() != null ? AccountManager.accessAccount().name : "");

    Zhuge.track("我的账号-退出登录", logMap);
    AccountManager.logout(new LogoutCallback(this));
  }

  @OnClick(R.id.change_password) public void actionModifyPassword() {
    this.modifyingPassword = true;
    refreshView();
  }

  @OnClick(R.id.back) public void actionBackModifyPassword() {
    this.modifyingPassword = false;
    refreshView();
  }

  /**
   * Checks run in order and stop at the first failure: any field empty after trimming, then a new
   * password over 15 characters, then a mismatch. For example, new "abc" with confirmation "abd"
   * passes the first two checks and shows err_verify_password. Only the new password's length is
   * checked.
   */
  @OnClick(R.id.submit) public void actionSubmitModifyPassword() {
    String oldPassword = mOldPasswordView.getText().toString().trim();
    String newPassword = mNewPasswordView.getText().toString().trim();
    String reNewPassword = mReNewPasswordView.getText().toString().trim();
    if (TextUtils.isEmpty(oldPassword) ||
        TextUtils.isEmpty(newPassword) || TextUtils.isEmpty(reNewPassword)) {
      App.showToast(R.string.no_empty);
      return;
    }

    if (newPassword.length() > 15) {
      App.showToast(R.string.password_too_long);
      return;
    }

    // 输入密码应该要和确认密码一致
    if (!TextUtils.equals(newPassword, reNewPassword)) {
      App.showToast(R.string.err_verify_password);
      return;
    }

    // The service takes the new password before the old one.
    RestClient.getClient().getAccountService()
        .requestModifyPassword(newPassword, oldPassword, new ModifyPasswordCallback(this));
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_account, container, false);
    ButterKnife.inject(this, rootView);
    return rootView;
  }

  @Override public void onResume() {
    super.onResume();
    refreshView();
  }

  /**
   * Entering the form clears all three inputs and raises the keyboard; the other two panels hide
   * it. The logged-in branch reads the current account for the name and avatar, and Glide shows a
   * placeholder until the avatar image loads.
   */
  final void refreshView() {
    if (modifyingPassword) {
      mLoginTrueFrame.setVisibility(View.GONE);
      mLoginFalseFrame.setVisibility(View.GONE);
      mModifyPasswordFrame.setVisibility(View.VISIBLE);
      mOldPasswordView.setText("");
      mNewPasswordView.setText("");
      mReNewPasswordView.setText("");
      AppUtils.showSoftInput(activity);
    } else {
      if (AccountManager.hasLogin()) {
        mLoginTrueFrame.setVisibility(View.VISIBLE);
        mLoginFalseFrame.setVisibility(View.GONE);
        mModifyPasswordFrame.setVisibility(View.GONE);
        Account account = AccountManager.accessAccount();
        mNameView.setText(account.getShowName());
        com.bumptech.glide.Glide.with(this).load(account.getAvatar()).apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.drawable.placeholder_avatar)).into(mAvatarView);
      } else {
        mLoginTrueFrame.setVisibility(View.GONE);
        mModifyPasswordFrame.setVisibility(View.GONE);
        mLoginFalseFrame.setVisibility(View.VISIBLE);
      }
      AppUtils.hideSoftInput(activity);
    }
  }

  /**
   * Every result is forwarded with its request code, and ImagePicker.handleResult chooses which
   * results to act on.
   */
  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    ImagePicker.handleResult(activity, requestCode, resultCode, data, new ImagePickerCallback(this));
  }
}
