/*
 * Collects a phone number and SMS code, or starts WeChat authorization, and passes them to the
 * injected AccountPresenter, which answers through showLoading, hideLoading and showAccount. The
 * view fields are used right after super.onCreateView, so that call must already have inflated and
 * bound them. Text watchers enable the login button only for a valid phone plus a non-empty code,
 * and a 60-second countdown throttles code requests. WeChat results arrive on loginCallback, which
 * forwards the user-info JSON to the presenter or just closes the progress dialog.
 */
package com.zenverio.smartpiano.ui.login;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.analytics.Analytics;
import com.zenverio.smartpiano.util.ValidationUtil;
import com.zenverio.smartpiano.model.account.LoginResult;
import com.zenverio.smartpiano.mvp.feature.account.AccountContract;
import com.zenverio.smartpiano.mvp.feature.account.AccountPresenter;
import com.zenverio.smartpiano.ui.DefaultLceFragment;
import com.zenverio.smartpiano.ui.SimpleTextWatcher;
import com.zenverio.smartpiano.ui.ToastUtils;
import com.zenverio.smartpiano.ui.login.bindmobile.BindMobileActivity;
import com.zenverio.smartpiano.ui.login.bindwechat.BindWechatActivity;
import com.zenverio.smartpiano.ui.main.MainActivity;
import com.zenverio.smartpiano.ui.main.WebActionPrefs;
import com.zenverio.smartpiano.ui.mine.AccountStore;
import com.zenverio.smartpiano.ui.web.LocalWebActivity;

public class LoginFragment extends DefaultLceFragment implements AccountContract.View {

    public static LoginFragment newInstance() {
        LoginFragment fragment = new LoginFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Set by LoginFragment_MembersInjector; it must be assigned before onAttach, which calls
     * attachView on it.
     */
    AccountPresenter presenter;

    @BindView(R.id.et_mobile)
    EditText mobileEditView;
    @BindView(R.id.et_verify_code)
    EditText verifyCodeEditView;
    @BindView(R.id.tv_verify)
    TextView requestVerifyBtn;
    @BindView(R.id.tv_login)
    TextView loginTextView;
    @BindView(R.id.cb_check)
    CheckBox checkBox;
    @BindView(R.id.tv_content)
    TextView contentTextView;

    /**
     * Created in onCreateView and cancelled in onDestroy so no tick touches views after the
     * fragment is gone.
     */
    private CountDownTimer countDownTimer;
    /**
     * Holds the dialog from the latest showLoading call; each call replaces it.
     */
    private ProgressDialog progressDialog;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Pairs with detachView in onDetach, so the presenter only reports to an attached
        // fragment.
        presenter.attachView(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        presenter.detachView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View ret = super.onCreateView(inflater, container, savedInstanceState);
        mobileEditView.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateLoginButton(s.toString(), verifyCodeEditView.getText().toString());
            }
        });
        verifyCodeEditView.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateLoginButton(mobileEditView.getText().toString(), s.toString());
            }
        });

        // Runs 60,000 ms with 1,000 ms ticks; onTick shows whole seconds left, e.g. 59,400 ms
        // remaining displays 59.
        countDownTimer = new CountDownTimer(60 * 1000L, 1000L) {

            @Override
            public void onTick(long millisUntilFinished) {
                requestVerifyBtn.setText(getString(R.string.resend_verification_code, millisUntilFinished / 1000L));
            }

            @Override
            public void onFinish() {
                // This is the only place the request button is re-enabled after
                // requestVerificationCode disables it.
                requestVerifyBtn.setEnabled(true);
                requestVerifyBtn.setText(R.string.get_verify_code);
            }
        };

        setupAgreementLinks();
        return ret;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        countDownTimer.cancel();
        // Clears the singleton's hold on loginCallback, which captures this fragment, so a late
        // WeChat result is not delivered here.
        WechatLogin.getInstance().release();
    }

    @OnClick(R.id.tv_verify)
    void requestVerificationCode() {
        Analytics.trackEvent("大陆登录-发送验证码");
        final String mobile = mobileEditView.getText().toString();
        // Validation comes before disabling the button, so an invalid number does not start the
        // countdown.
        if (!ValidationUtil.isValidPhone(mobile)) {
            ToastUtils.showToast(R.string.hint_mobile_format);
            return;
        }

        // The button is locked and the countdown started before the request, whether or not
        // sending succeeds.
        requestVerifyBtn.setEnabled(false);
        countDownTimer.start();
        presenter.sendVerificationCode(mobile);
    }

    @OnClick(R.id.tv_login)
    void login() {
        // The agreement check precedes the analytics call, so the click event is logged only when
        // the box is ticked.
        if (!isAgreementChecked()) {
            ToastUtils.showToast("请阅读《用户服务协议》和《隐私政策》");
            return;
        }
        Analytics.trackEvent("大陆登录-点击登录");
        final String mobile = mobileEditView.getText().toString();
        final String token = verifyCodeEditView.getText().toString();
        if (!ValidationUtil.isValidPhone(mobile)) {
            ToastUtils.showToast(R.string.hint_mobile_format);
            return;
        }

        if (TextUtils.isEmpty(token)) {
            ToastUtils.showToast(R.string.verification_code_required);
            return;
        }

        // The outcome returns asynchronously through showAccount and the loading callbacks.
        presenter.login(mobile, token);
    }

    @OnClick(R.id.tv_login_wechat)
    void wechatLogin() {
        if (!isAgreementChecked()) {
            ToastUtils.showToast("请阅读《用户服务协议》和《隐私政策》");
            return;
        }
        Analytics.trackEvent("大陆-点击微信登录");
        // The dialog shows before authorization; each callback path dismisses it except a non-null
        // success, which leaves that to the presenter's hideLoading.
        showLoading();
        WechatLogin wechatLogin = WechatLogin.getInstance();
        // Replaces any earlier callback on the shared singleton, so only this fragment receives
        // the result.
        wechatLogin.setCallback(loginCallback);
        wechatLogin.startAuthorize();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_login;
    }

    @Override
    public void showLoading() {
        super.showLoading();
        progressDialog = ProgressDialog.show(getActivity(), "", "登录中");
        progressDialog.setCancelable(false);
        // The dialog is not cancelable, yet a first Back release still dismisses it; returning
        // false lets the key event continue to default handling.
        progressDialog.setOnKeyListener((dialog1, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                dialog1.dismiss();
            }
            return false;
        });
    }

    @Override
    public void hideLoading() {
        super.hideLoading();

        dismissProgress();
    }

    @Override
    public void showAccount(LoginResult loginResult) {
        // Token and user are saved before navigating so the next screen can read them.
        AccountStore.setToken(loginResult.token);
        AccountStore.saveUser(loginResult.user);
        // Temporary users must bind a mobile number first; otherwise WebActionPrefs chooses
        // between WeChat binding and the main screen.
        if (loginResult.isTempUser()) {
            BindMobileActivity.startBindMobile(this, true);
        } else {
            if (WebActionPrefs.needsWechatBind()) {
                BindWechatActivity.start(getActivity());
            } else {
                MainActivity.start(getActivity());
            }
        }
        // The login Activity finishes in all three branches, so Back does not return to login.
        getActivity().finish();
    }

    //回调方法
    private WechatLogin.LoginCallback loginCallback = new WechatLogin.LoginCallback() {
        @Override
        public void onSuccess(String userInfo) {
            // Null means the platform was unavailable or its data could not be turned into JSON,
            // so login is abandoned quietly.
            if (userInfo != null) {
                presenter.wechatLogin(userInfo);
            } else {
                dismissProgress();
            }
        }

        @Override
        public void onError(Throwable throwable) {
            dismissProgress();
            ToastUtils.showToast(throwable.getMessage());
        }

        @Override
        public void onCancel() {
            dismissProgress();
        }

        @Override
        public void onNotInstalled() {
            dismissProgress();
        }
    };

    /**
     * For example, a valid phone with code 1234 enables the button; the same phone with an empty
     * code disables it.
     */
    private void updateLoginButton(String mobile, String verificationCode) {
        if (ValidationUtil.isValidPhone(mobile) && !TextUtils.isEmpty(verificationCode)) {
            loginTextView.setEnabled(true);
        } else {
            loginTextView.setEnabled(false);
        }
    }

    private Boolean isAgreementChecked() {
        return checkBox.isChecked();
    }

    /**
     * Guards against a callback firing before any showLoading created a dialog.
     */
    private void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }


    /**
     * Appends the two agreement titles, joined by a connector character, as clickable spans to
     * whatever text contentTextView already holds. Each span opens its bundled HTML asset in
     * LocalWebActivity.
     */
    private void setupAgreementLinks() {
        final String filterString = getString(R.string.user_agreement);
        final String userPrivacyPolicy = getString(R.string.user_privacy_policy);

        SpannableString s = new SpannableString(filterString);
        s.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                // Each span gets the agreement color with no underline, overriding the default
                // link look.
                ds.setColor(getActivity().getResources().getColor(R.color.user_agreement));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View v) {
                LocalWebActivity.start(v.getContext(), filterString, "file:///android_asset/pelnonor_user_service_agreement.html");
            }
        }, 0, filterString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        contentTextView.append(s);
        contentTextView.append("和");
        SpannableString s1 = new SpannableString(userPrivacyPolicy);
        s1.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getActivity().getResources().getColor(R.color.user_agreement));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View v) {
                LocalWebActivity.start(v.getContext(), userPrivacyPolicy, "file:///android_asset/pelnonor_privacy_policy.html");
            }
        }, 0, userPrivacyPolicy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentTextView.append(s1);

        // Without LinkMovementMethod the TextView would not dispatch taps to the ClickableSpans.
        contentTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
