/*
 * Tablet form of the phone-binding screen, supporting only the settings flow. The user enters a
 * number, requests an SMS code and submits both to presenter.bindPhone. The presenter is attached
 * in onAttach, detached in onDetach, and reports success through showBound, which stores the user
 * and finishes with RESULT_OK. Text watchers keep the bind button enabled only while the number is
 * valid and the code is non-empty, and a 60-second CountDownTimer locks the code button between
 * requests.
 */
package com.zenverio.smartpiano.ui.login.bindmobile;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.zenverio.smartpiano.ui.mine.AccountStore;

public class BindMobileTabletFragment extends DefaultLceFragment
    implements BindPhoneContract.BindPhoneView {
  @BindView(R.id.et_mobile) EditText mobileEditView;
  @BindView(R.id.tv_verify) TextView requestVerifyBtn;
  @BindView(R.id.et_verify_code) EditText verifyCodeEditView;
  @BindView(R.id.tv_bind) TextView bindTextView;
  /**
   * Set by BindMobileTabletFragmentMembersInjector; onAttach calls it, so injection has to happen
   * first.
   */
  BindPhonePresenter presenter;
  private CountDownTimer countDownTimer;

  public static BindMobileTabletFragment newInstance() {
    Bundle b = new Bundle();
    BindMobileTabletFragment fragment = new BindMobileTabletFragment();
    // The bundle stays empty because the tablet screen has no mode flag.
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
    return R.layout.fragment_bind_mobile_tablet;
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                     Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    // Both watchers give updateBindButton the full current pair, so whichever field changed, the
    // check sees both values.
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

    // Runs 60 s in 1 s ticks, and the label shows seconds left rounded down: 12900 ms left shows
    // 12.
    countDownTimer = new CountDownTimer(60000, 1000) {
      @Override public void onTick(long millisUntilFinished) {
        //millisUntilFinished 剩余毫秒
        requestVerifyBtn.setText(getString(R.string.unbind_resend_verification_code,
            millisUntilFinished / 1000));
      }

      @Override public void onFinish() {
        requestVerifyBtn.setEnabled(true);
        requestVerifyBtn.setText(R.string.get_verify_code);
      }
    };
    return view;
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // Cancels the timer so ticks stop touching the button once the fragment is gone.
    countDownTimer.cancel();
  }

  @OnClick void requestVerificationCode() {
    String mobile = mobileEditView.getText().toString();
    if (!ValidationUtil.isValidPhone(mobile)) {
      ToastUtils.showToast(R.string.hint_mobile_format);
    } else {
      // Locking the button and starting the countdown before the request prevents repeated sends
      // during that minute.
      requestVerifyBtn.setEnabled(false);
      countDownTimer.start();
      presenter.sendVerificationCode(mobile);
    }
  }

  @OnClick void bindMobile() {
    String mobile = mobileEditView.getText().toString();
    String verifyCode = verifyCodeEditView.getText().toString();

    // Validated again on click rather than relying on the enabled state the watchers maintain.
    if (!ValidationUtil.isValidPhone(mobile)) {
      ToastUtils.showToast(R.string.hint_mobile_format);
    } else if (TextUtils.isEmpty(verifyCode)) {
      ToastUtils.showToast(R.string.verification_code_required);
    } else {
      presenter.bindPhone(mobile, verifyCode);
    }
  }

  @Override public void showRelated(LoginResult data) {
  }

  @Override public void showSkipped(LoginResult data) {
  }

  @Override public void showBound(LoginResult data) {
    // Saves only the user, not a token, then hands RESULT_OK to the starting activity and closes.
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
}
