/*
 * Profile editing screen that reads nickname, sex, avatar, audit status and phone and WechatLogin
 * binding state from AccountStore. Taps open dialogs or activities, and their outcomes come back
 * through the dialog listener callbacks, onActivityResult request codes, or the ProfileView
 * callbacks of ProfilePresenter. Each of those paths then re-reads AccountStore to refresh the
 * affected rows. The presenter is attached in onAttach and detached in onDetach. Logout clears
 * cached files, account data and device connection prefs, then opens login.
 */
package com.zenverio.smartpiano.ui.mine.accountinfo;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.huantansheng.easyphotos.EasyPhotos;
import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.analytics.Analytics;
import com.zenverio.smartpiano.imageloader.GlideImageEngine;
import com.zenverio.smartpiano.imageloader.ImageLoader;
import com.zenverio.smartpiano.mvp.mine.profile.ProfileContract;
import com.zenverio.smartpiano.mvp.mine.profile.ProfilePresenter;
import com.zenverio.smartpiano.storage.FileStorage;
import com.zenverio.smartpiano.ui.DefaultLceFragment;
import com.zenverio.smartpiano.ui.DeviceConnectPrefs;
import com.zenverio.smartpiano.ui.ToastUtils;
import com.zenverio.smartpiano.ui.login.LoginActivity;
import com.zenverio.smartpiano.ui.login.WechatLogin;
import com.zenverio.smartpiano.ui.login.bindmobile.BindMobileActivity;
import com.zenverio.smartpiano.ui.login.bindmobile.BindMobileTabletActivity;
import com.zenverio.smartpiano.ui.mine.AccountStore;
import com.zenverio.smartpiano.ui.mine.MineTextMapper;
import com.zenverio.smartpiano.ui.mine.settings.UserSettingsActivity;
import com.zenverio.smartpiano.util.DeviceUtil;
import com.zenverio.smartpiano.util.ValidationUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * {@link AccountInfoActivity}
 */
public class AccountInfoFragment extends DefaultLceFragment
        implements ProfileContract.ProfileView, AvatarChooserDialog.AvatarListener, SexChooserDialog.SexListener {

    public static AccountInfoFragment newInstance() {
        return new AccountInfoFragment();
    }

    /**
     * Must be assigned before onAttach runs, because onAttach calls attachView on it; detachView
     * in onDetach ends the span in which this fragment is the presenter's view.
     */
    ProfilePresenter presenter;

    @BindView(R.id.tv_nickname)
    TextView nickname;

    @BindView(R.id.tv_sex)
    TextView sexText;

    @BindView(R.id.iv_avatar)
    CircleImageView avatar;

    @BindView(R.id.tv_legal_status)
    TextView legalText;

    @BindView(R.id.tv_mobile_bind)
    TextView tvMobileBind;

    @BindView(R.id.tv_wechat_bind)
    TextView tvWechatBind;

    /**
     * Replaced on each showLoading and dismissed in hideLoading; null until the first load.
     */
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        nickname.setText(AccountStore.getNickname());
        // MineTextMapper turns the stored sex value into a string resource, and onProfileUpdated
        // uses the same mapping.
        sexText.setText(MineTextMapper.sexLabelRes(AccountStore.getSex()));

        // 加载头像
        ImageLoader.loadAvatar(getActivity(), AccountStore.getAvatar(), avatar);
        int legalStatusRes = MineTextMapper.legalStatusRes(AccountStore.getAuditStatus());
        // The audit notice is shown only when the audit status is 0; for any other status the view
        // keeps the visibility set in the layout.
        if (AccountStore.getAuditStatus() == 0) {
            legalText.setVisibility(View.VISIBLE);
            legalText.setText(legalStatusRes);
        }

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void openCameraAfterPermission() {
        // Runs when EasyPhotos reports the permissions as granted, and preloads its album data for
        // the host activity.
        EasyPhotos.preLoad(AccountInfoFragment.this.getActivity());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the binding state on every resume, so returning from the bind or unbind screens
        // shows the current AccountStore values.
        refreshBindStatus();
    }

    @OnClick
    void modifyAvatar() {
        Analytics.trackEvent("我的-编辑个人资料-修改头像");
        new AvatarChooserDialog(getActivity(), this).show();
    }

    @OnClick
    void startNickname() {
        Analytics.trackEvent("我的-编辑个人资料-点击昵称");
        NicknameActivity.start(this);
    }

    @OnClick
    void modifySex() {
        Analytics.trackEvent("我的-编辑个人资料-点击性别");
        new SexChooserDialog(getActivity(), this).show();
    }

    @OnClick
    void bindMobile() {
        // A bound phone can be unbound only while WechatLogin is also bound; otherwise an error
        // dialog is shown. An unbound phone opens the bind screen, using the tablet variant when
        // DeviceUtil reports a tablet.
        if (AccountStore.isBindMobile()) {
            if (!AccountStore.isBindWechat()) {
                new BindResultDialog(getActivity()).showError();
            } else {
                showUnbindDialog(true);
            }
        } else {
            if (DeviceUtil.isTablet()) {
                BindMobileTabletActivity.startBindMobileTablet(this);
            } else {
                BindMobileActivity.startBindMobile(this, false);
            }
        }
    }

    @OnClick
    void bindWechat() {
        // Mirrors bindMobile: unbinding is offered only while a phone is bound. An unbound account
        // starts WechatLogin authorization, whose code reaches wechatCallback and then
        // presenter.bindWechat.
        if (AccountStore.isBindWechat()) {
            if (!AccountStore.isBindMobile()) {
                new BindResultDialog(getActivity()).showError();
            } else {
                showUnbindDialog(false);
            }
        } else {
            WechatLogin wechatLogin = WechatLogin.getInstance();
            // Sets the callback on the shared WechatLogin instance before authorizing, so the
            // result is delivered to this fragment's wechatCallback.
            wechatLogin.setCallback(wechatCallback);
            wechatLogin.startAuthorize();
        }
    }

    @OnClick
    void goToSettings() {
        Analytics.trackEvent("我的-编辑个人资料-点击设置");
        UserSettingsActivity.start(this);
    }

    @OnClick
    void logout() {
        Analytics.trackEvent("我的-退出登录");
        // Clears state in this order before LoginActivity opens: the network cache directory, then
        // the account fields, then the device connection prefs.
        FileStorage.deleteRecursively(FileStorage.getNetCacheDir());

        AccountStore.clearAccount();
        DeviceConnectPrefs.clearPrefs();

        LoginActivity.launch(getActivity());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so cancelled picks and screens leave the views unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // Request code 1 is the one NicknameActivity.start uses; the row is filled by
                    // re-reading AccountStore, not from the returned intent.
                    nickname.setText(AccountStore.getNickname());
                    break;
                // 选择图库
                case 101:
                    // Request code 101 comes from both the EasyPhotos album and the camera. The
                    // path of the first returned photo becomes the file passed to
                    // presenter.uploadAvatar, which leads to onAvatarUploaded or showError.
                    ArrayList<com.huantansheng.easyphotos.models.album.entity.Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                    boolean selectedOriginal = data.getBooleanExtra("keyOfEasyPhotosResultSelectedOriginal", false);
                    File avatar = new File(resultPhotos.get(0).path);
                    presenter.uploadAvatar(avatar);
                    break;
                // Codes 2 and 3 reuse the bound and unbound handlers, which refresh the binding
                // rows and show a result dialog.
                case 2:
                    onWechatBound();
                    break;
                case 3:
                    onWechatUnbound();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the permission outcome to EasyPhotos' PermissionUtil; only success acts, through
        // openCameraAfterPermission. The cast requires the host activity to be an
        // AppCompatActivity.
        com.huantansheng.easyphotos.utils.permission.PermissionUtil.onPermissionResult((android.support.v7.app.AppCompatActivity) getActivity(), permissions, grantResults,
                new com.huantansheng.easyphotos.utils.permission.PermissionUtil.PermissionCallBack() {
            @Override
            public void onSuccess() {
                openCameraAfterPermission();
            }

            @Override
            public void onShouldShow() {

            }

            @Override
            public void onFailed() {

            }
        });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_account_info;
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Opens a modal progress dialog over the activity with the avatar_upload text; hideLoading
        // dismisses the most recently opened one.
        progressDialog = ProgressDialog.show(getActivity(), null, getResources().getString(R.string.avatar_upload));
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onProfileUpdated() {
        ToastUtils.showToast(R.string.update_success);
        // Only the sex row is refreshed here; nickname changes come back through request code 1.
        sexText.setText(MineTextMapper.sexLabelRes(AccountStore.getSex()));
    }

    @Override
    public void onAvatarUploaded() {
        ToastUtils.showToast(R.string.avatar_upload_success);

        ImageLoader.loadAvatar(getActivity(), AccountStore.getAvatar(), avatar);
        // Re-reads the avatar and audit status from AccountStore after the upload and applies the
        // same status-0 rule as onCreateView.
        int legalStatusRes = MineTextMapper.legalStatusRes(AccountStore.getAuditStatus());
        if (AccountStore.getAuditStatus() == 0) {
            legalText.setVisibility(View.VISIBLE);
            legalText.setText(legalStatusRes);
        }
    }

    @Override
    public void showError(Throwable e, boolean pullToRefresh) {
        // Logs and toasts the throwable's message before the base class handles it; a null message
        // is concatenated as the text "null".
        Log.e("AccountInfo", "上传失败," + e.getMessage());
        ToastUtils.showToast("上传失败，" + e.getMessage());
        super.showError(e, pullToRefresh);
    }

    @Override
    public void onWechatBound() {
        // Records the bind event with its status property, then refreshes both binding rows from
        // AccountStore.
        Analytics.trackEventWithProperty("我的-编辑个人资料-绑定微信", "绑定状态", "已绑定");
        refreshBindStatus();
        new BindResultDialog(getActivity()).showSuccess(R.string.bind_success);
    }

    @Override
    public void onWechatUnbound() {
        refreshBindStatus();
        new BindResultDialog(getActivity()).showSuccess(R.string.unbind_success);
    }

    @Override
    public void onSexSelected(int sex) {
        // Forwards the chosen value to the presenter; the sex row changes only when
        // onProfileUpdated arrives.
        presenter.updateGender(sex);
    }

    @Override
    public void onGallerySelected() {
        // The album and the camera both start with request code 101, so onActivityResult handles
        // their photos in one branch.
        EasyPhotos.createAlbum(AccountInfoFragment.this, false, false, GlideImageEngine.getInstance())
                .setPuzzleMenu(false)
                .setCleanMenu(false)
                .start(101);
    }

    @Override
    public void onCameraSelected() {
        EasyPhotos.createCamera(AccountInfoFragment.this, true)
                .setFileProviderAuthority("com.zenverio.smartpiano.easyphotos.fileprovider")
                .start(101);
    }

    private WechatLogin.LoginCallback wechatCallback = new WechatLogin.LoginCallback() {
        @Override
        public void onSuccess(String code) {
            // A null code is dropped with no bind request and no message to the user.
            if (code != null) {
                presenter.bindWechat(code);
            }
        }

        @Override
        public void onNotInstalled() {
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onError(Throwable error) {
            // errCode -4 表示用户取消
            String errorMessage = error.getMessage();
            try {
                // Parses the error message as JSON. For example, {"errCode":-4} shows the cancel
                // toast, and any other errCode shows the raw message. A message that is not JSON,
                // or is null, throws into the catch and is shown as is.
                JSONObject errorObject = new JSONObject(errorMessage);
                if (errorObject.optInt("errCode") == -4) {
                    ToastUtils.showToast("取消");
                } else {
                    ToastUtils.showToast(error.getMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showToast(error.getMessage());
            }
        }
    };

    /**
     * 刷新手机和微信绑定状态
     */
    private void refreshBindStatus() {
        // A bound phone is shown masked by ValidationUtil.maskPhone and an unbound one shows
        // mine_unbind; the WechatLogin row shows only bound or unbound.
        tvMobileBind.setText(AccountStore.isBindMobile() ? ValidationUtil.maskPhone(AccountStore
                .getUserPhone()) : getString(R.string.mine_unbind));
        tvWechatBind.setText(AccountStore.isBindWechat() ? R.string.mine_bind : R.string.mine_unbind);
    }

    /**
     * 解绑确认dialog
     */
    private void showUnbindDialog(boolean mobile) {
        new AlertDialog.Builder(getActivity(), R.style.AlertDialogStyle)
                .setTitle(R.string.mine_unbind_remind)
                .setMessage(R.string.mine_unbind_message)
                .setPositiveButton(R.string.mine_unbind_confirm, (dialog, which) -> {
                    // For mobile it opens UnbindMobileActivity for the phone flow; otherwise it
                    // calls presenter.unbindWechat directly, with no further screen.
                    if (mobile) {
                        UnbindMobileActivity.start(this);
                    } else {
                        presenter.unbindWechat();
                    }

                })
                .setNegativeButton(R.string.mine_unbind_cancel, (dialog, which) -> dialog.dismiss())
                .create().show();
    }
}
