/*
 * Runs the unbind phone screen: the user requests a verification code for the stored phone number,
 * types it in and submits, and RegisterPresenter carries out both requests. The presenter is
 * attached in onAttach and detached in onDetach, so it must be injected before onAttach runs. A
 * 60-second CountDownTimer, created once the view exists, keeps the request button disabled and
 * relabelled until it finishes. showSuccess() marks the account unbound and closes the activity
 * with RESULT_OK.
 */
package com.zenverio.smartpiano.ui.mine.accountinfo;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.analytics.Analytics;
import com.zenverio.smartpiano.mvp.feature.register.RegisterContract;
import com.zenverio.smartpiano.mvp.feature.register.RegisterPresenter;
import com.zenverio.smartpiano.ui.DefaultLceFragment;
import com.zenverio.smartpiano.ui.ToastUtils;
import com.zenverio.smartpiano.ui.mine.AccountStore;

public class UnbindMobileFragment extends DefaultLceFragment implements RegisterContract.View {

    public static UnbindMobileFragment newInstance() {
        Bundle args = new Bundle();
        UnbindMobileFragment fragment = new UnbindMobileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.tv_verify)
    TextView requestVerifyBtn;

    @BindView(R.id.et_verify_code)
    EditText verifyCodeEditView;

    RegisterPresenter presenter;

    private CountDownTimer countDownTimer;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_unbind_mobile;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        presenter.attachView(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        presenter.detachView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 60 second resend countdown, updated every second
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long l) {
                // l is the remaining milliseconds and integer division drops the fraction, so
                // 59400 shows as 59.
                requestVerifyBtn.setText(getString(R.string.unbind_resend_verification_code, l / 1000));
            }

            @Override
            public void onFinish() {
                requestVerifyBtn.setEnabled(true);
                requestVerifyBtn.setText(R.string.get_verify_code);
            }
        };
    }

    @OnClick
    void requestVerificationCode() {
        Analytics.trackEvent("\u5927\u9646\u89e3\u7ed1\u624b\u673a\u53f7-\u53d1\u9001\u9a8c\u8bc1\u7801");

        // The button is disabled before the request goes out, so repeat taps cannot send another
        // code until onFinish enables it again.
        requestVerifyBtn.setEnabled(false);
        countDownTimer.start();
        presenter.sendVerificationCode(AccountStore.getUserPhone());
    }

    @OnClick
    void completeUnbind() {
        Analytics.trackEvent("\u5927\u9646\u89e3\u7ed1\u624b\u673a\u53f7-\u5b8c\u6210");
        String verifyCode = verifyCodeEditView.getText().toString();
        // An empty code is rejected locally with a hint toast and never reaches the presenter.
        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtils.showToast(R.string.input_verify_hint);
            return;
        }
        presenter.unbindMobile(AccountStore.getUserPhone(), verifyCode);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick from updating the button after the fragment is destroyed.
        countDownTimer.cancel();
    }

    @Override
    public void showSuccess() {
        // The local bind flag is cleared before finishing, so a caller handling RESULT_OK already
        // sees the phone as unbound.
        AccountStore.setBindMobile(false);
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }
}
