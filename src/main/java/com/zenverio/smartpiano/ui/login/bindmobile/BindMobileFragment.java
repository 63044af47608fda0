/*
 * Lets the user enter a phone number, request an SMS code and submit both, in one of two modes
 * chosen by the isFromLogin argument. In login mode, submitting calls presenter.relateMobile with
 * the stored user id, and the skip link calls skipRelateMobile. Otherwise submitting calls
 * bindPhone, the back arrow is shown and the skip link is hidden. The presenter is attached in
 * onAttach, detached in onDetach, and answers through showRelated, showSkipped or showBound. Text
 * watchers keep the bind button enabled only for a valid number with a non-empty code, and a
 * 60-second timer locks the code button after each request.
 */
package com.zenverio.smartpiano.ui.login.bindmobile;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.analytics.Analytics;
import com.zenverio.smartpiano.util.ValidationUtil;
import com.zenverio.smartpiano.model.account.LoginResult;
import com.zenverio.smartpiano.mvp.mine.phone.BindPhoneContract;
import com.zenverio.smartpiano.mvp.mine.phone.BindPhonePresenter;
import com.zenverio.smartpiano.ui.DefaultLceFragment;
import com.zenverio.smartpiano.ui.SimpleTextWatcher;
import com.zenverio.smartpiano.ui.ToastUtils;
import com.zenverio.smartpiano.ui.login.bindwechat.BindWechatActivity;
import com.zenverio.smartpiano.ui.main.MainActivity;
import com.zenverio.smartpiano.ui.main.WebActionPrefs;
import com.zenverio.smartpiano.ui.mine.AccountStore;

public class BindMobileFragment extends DefaultLceFragment
    implements BindPhoneContract.BindPhoneView {

  @BindView(R.id.et_mobile) EditText mobileEditView;
  @BindView(R.id.tv_verify) TextView requestVerifyBtn;
  @BindView(R.id.et_verify_code) EditText verifyCodeEditView;
  @BindView(R.id.tv_bind) TextView bindTextView;
  @BindView(R.id.tv_bind_logo) TextView bindLogo;
  @BindView(R.id.iv_back) ImageView ivBack;
  @BindView(R.id.tv_unbind) TextView tvUnbind;
  /**
   * Assigned from outside by BindMobileFragmentMembersInjector, and onAttach dereferences it, so
   * injection has to happen before attach.
   */
  BindPhonePresenter presenter;
  private CountDownTimer countDownTimer;
  private boolean isFromLogin;

  public static BindMobileFragment newInstance(boolean isFromLogin) {
    Bundle b = new Bundle();
    BindMobileFragment fragment = new BindMobileFragment();
    b.putBoolean("isFromLogin", isFromLogin);
    fragment.setArguments(b);
    return fragment;
  }

  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    presenter.attachView(this);
  }

  @Override public void onDetach() {
    super.onDetach();
    presenter.detachView();
  }

  @Override protected int getLayoutRes() {
    return R.layout.fragment_bind_mobile;
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                     Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);

    // The argument set by newInstance decides the layout changes below and which presenter call
    // bindMobile and unbindMobile make.
    isFromLogin = getArguments().getBoolean("isFromLogin");
    if (isFromLogin) {
      bindLogo.setText(R.string.login_bind_security);
      bindLogo.setCompoundDrawablesWithIntrinsicBounds(null,
          ContextCompat.getDrawable(getActivity(), R.drawable.ic_login_security), null, null);
    } else {
      ivBack.setVisibility(View.VISIBLE);
      bindLogo.setCompoundDrawablesWithIntrinsicBounds(null,
          ContextCompat.getDrawable(getActivity(), R.drawable.ic_logo_login), null, null);
      tvUnbind.setVisibility(View.GONE);
    }

    // Each watcher passes its own new text plus the other field's current text, so the button
    // reflects both fields whichever one changed.
    mobileEditView.addTextChangedListener(new SimpleTextWatcher() {
      @Override public void afterTextChanged(Editable docEditable) {
        updateBindButton(docEditable.toString(), verifyCodeEditView.getText().toString());
      }
    });

    verifyCodeEditView.addTextChangedListener(new SimpleTextWatcher() {
      @Override public void afterTextChanged(Editable docEditable) {
        updateBindButton(mobileEditView.getText().toString(), docEditable.toString());
      }
    });

    // Counts down 60 s in 1 s steps. onTick shows whole seconds left by integer division, so 45300
    // ms remaining displays 45.
    countDownTimer = new CountDownTimer(60000, 1000) {
      @Override public void onTick(long millisUntilFinished) {
        requestVerifyBtn.setText(getString(R.string.resend_verification_code,
            millisUntilFinished / 1000));
      }

      // Re-enables the button that requestVerificationCode disabled, which ends the lockout.
      @Override public void onFinish() {
        requestVerifyBtn.setEnabled(true);
        requestVerifyBtn.setText(R.string.get_verify_code);
      }
    };
    return view;
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // Stops pending ticks so the timer does not keep writing to the button after the fragment is
    // destroyed.
    countDownTimer.cancel();
  }

  @OnClick void requestVerificationCode() {
    Analytics.trackEvent("大陆绑定手机-发送验证码");
    String mobile = mobileEditView.getText().toString();
    if (!ValidationUtil.isValidPhone(mobile)) {
      ToastUtils.showToast(R.string.hint_mobile_format);
    } else {
      // The button is disabled and the countdown started before the request goes out, which blocks
      // repeat taps for the full minute.
      requestVerifyBtn.setEnabled(false);
      countDownTimer.start();
      presenter.sendVerificationCode(mobile);
    }
  }

  @OnClick void bindMobile() {
    String mobile = mobileEditView.getText().toString();
    String verifyCode = verifyCodeEditView.getText().toString();

    // Both fields are validated again here instead of relying on the enabled state that the
    // watchers set.
    if (!ValidationUtil.isValidPhone(mobile)) {
      ToastUtils.showToast(R.string.hint_mobile_format);
    } else if (TextUtils.isEmpty(verifyCode)) {
      ToastUtils.showToast(R.string.verification_code_required);
    } else {
      if (isFromLogin) {
        Analytics.trackEvent("大陆-微信登录-点击绑定手机");
        // Login mode links the number to the account with the stored user id; the presenter's
        // answer arrives in showRelated.
        presenter.relateMobile(mobile, verifyCode, AccountStore.getUserIdInt());
      } else {
        presenter.bindPhone(mobile, verifyCode);
      }
    }
  }

  @OnClick void unbindMobile() {
    if (isFromLogin) {
      Analytics.trackEvent("大陆-微信登录-点击暂不绑定手机");
      // Login mode tells the presenter the user skipped, and the answer arrives in showSkipped;
      // otherwise the tap just closes the screen.
      presenter.skipRelateMobile(AccountStore.getUserIdInt());
    } else {
      getActivity().finish();
    }
  }

  @OnClick void goBack() {
    getActivity().finish();
  }

  @Override public void showRelated(LoginResult data) {
    navigateAfterBind(data);
  }

  @Override public void showSkipped(LoginResult data) {
    navigateAfterBind(data);
  }

  /**
   * Settings path: saves the returned user and hands RESULT_OK to the activity that started this
   * screen before closing it. Unlike navigateAfterBind, it stores no token.
   */
  @Override public void showBound(LoginResult data) {
    Analytics.trackEventWithProperty("我的-编辑个人资料-绑定手机号", "绑定状态", "已绑定");
    AccountStore.saveUser(data.user);
    getActivity().setResult(Activity.RESULT_OK);
    getActivity().finish();
  }

  private void updateBindButton(String mobile, String verifyCode) {
    if (ValidationUtil.isValidPhone(mobile) && !TextUtils.isEmpty(verifyCode)) {
      bindTextView.setEnabled(true);
    } else {
      bindTextView.setEnabled(false);
    }
  }

  /**
   * Shared by the related and skipped paths. It stores the new token and user, then opens the
   * WeChat binding screen if WebActionPrefs reports one is needed, or the main screen otherwise.
   * Finishing afterwards keeps Back from returning here.
   */
  private void navigateAfterBind(LoginResult data) {
    AccountStore.setToken(data.token);
    AccountStore.saveUser(data.user);
    if (WebActionPrefs.needsWechatBind()) {
      BindWechatActivity.start(getActivity());
    } else {
      MainActivity.start(getActivity());
    }
    getActivity().finish();
  }
}
