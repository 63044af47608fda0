/*
 * Account cancellation page. The user must tick the agreement checkbox to enable the unregister
 * button and confirm in an alert, and then the logout presenter performs the request. The
 * presenter reports back through the LogoutContract.View callbacks, showing a progress dialog
 * while busy. On success it wipes local files, account data and device-connection preferences
 * before sending the user to login. The presenter is attached in onAttach and detached in
 * onDetach, so callbacks reach this fragment only while it is attached.
 */
package com.zenverio.smartpiano.ui.mine.unregister;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.analytics.Analytics;
import com.zenverio.smartpiano.storage.FileStorage;
import com.zenverio.smartpiano.util.AppLauncher;
import com.zenverio.smartpiano.mvp.feature.logout.LogoutContract;
import com.zenverio.smartpiano.mvp.feature.logout.LogoutPresenter;
import com.zenverio.smartpiano.ui.DefaultLceFragment;
import com.zenverio.smartpiano.ui.DeviceConnectPrefs;
import com.zenverio.smartpiano.ui.ToastUtils;
import com.zenverio.smartpiano.ui.login.LoginActivity;
import com.zenverio.smartpiano.ui.mine.AccountStore;

public class UnregisterFragment extends DefaultLceFragment implements LogoutContract.View {
  public static UnregisterFragment newInstance() {
    Bundle args = new Bundle();
    UnregisterFragment fragment = new UnregisterFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @BindView(R.id.cb_check)
  CheckBox agreementCheckBox;

  @BindView(R.id.btn_unregister)
  Button ungisterButton;

  @BindView(R.id.tv_tip_title)
  TextView tipTextView;

  /**
   * Filled in by the members injector. It must already be set before onAttach, which calls
   * attachView on it.
   */
  LogoutPresenter presenter;

  private ProgressDialog progressDialog;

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

  @OnClick(R.id.btn_unregister)
  void startUnregister() {
    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogStyle);
    // Confirm starts presenter.unregister. The cancel handler is empty, so the dialog just closes.
    dialogBuilder.setTitle("是否确定要注销账号？")
        .setPositiveButton(R.string.confirm,
            (dialogInterface, i) -> presenter.unregister()).setNegativeButton(R.string.cancel, (dialog, which) -> {
    });
    dialogBuilder.show();
  }

  @OnClick(R.id.tv_agreement)
  void toAgreement() {
    String url = "file:///android_asset/pelnonor_user_service_agreement.html";
    AppLauncher.openUrl(getActivity(), url);
    Analytics.trackEvent("大陆登录-点击用户协议");
  }

  @OnClick(R.id.cb_check)
  void checkBoxChanged() {
    // Keeps the button enabled exactly when the agreement box is ticked.
    if (agreementCheckBox.isChecked()) {
      ungisterButton.setEnabled(true);
    } else {
      ungisterButton.setEnabled(false);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    // The nickname is read when the view is created, so the tip names the account that is about to
    // be removed.
    tipTextView.setText("即将注销账号" + AccountStore.getNickname());
    return view;
  }

  @Override
  protected int getLayoutRes() {
    return R.layout.fragment_unregister;
  }

  @Override
  public void showSuccess() {
    ToastUtils.showToast("用户信息已注销成功");
    // Local data is wiped and the account cleared before LoginActivity is launched, so the login
    // screen starts with no stored session.
    FileStorage.deleteRecursively(FileStorage.getStorageRoot());
    AccountStore.clearAccount();
    DeviceConnectPrefs.clearPrefs();

    LoginActivity.launch(getActivity());
  }

  @Override
  public void showLoading() {
    super.showLoading();
    progressDialog = ProgressDialog.show(getActivity(), "", "登录中");
    progressDialog.setCancelable(false);
    // setCancelable(false) stops the dialog from being cancelled, but this listener still
    // dismisses it on a single back-key release. Returning false lets the key event continue to
    // other handlers.
    progressDialog.setOnKeyListener((dialogInterface, i, keyEvent) -> {
      if (keyEvent.getAction() == KeyEvent.ACTION_UP && i == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0)
        dialogInterface.dismiss();
      return false;
    });
  }

  @Override
  public void hideLoading() {
    super.hideLoading();
    dismissProgressDialog();
  }

  private void dismissProgressDialog() {
    if (progressDialog != null) {
      progressDialog.dismiss();
    }
  }
}
