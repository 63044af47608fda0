/*
 * Shows the account page: nickname, avatar and an audit notice read from AccountStore, plus
 * entries that open other screens. Each click logs an analytics event first. The injected
 * ProfilePresenter is attached in onAttach, asked to refresh in onCreateView and detached in
 * onDetach, and its onProfileUpdated callback redraws the user info. A receiver registered from
 * attach to detach hears piano connect and disconnect broadcasts. Together with onResume, it shows
 * the lite-setting entry only while a connected device reports isAdjustType.
 */
package com.zenverio.smartpiano.ui.mine;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenverio.smartpiano.MidiDeviceManager;
import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.analytics.Analytics;
import com.zenverio.smartpiano.imageloader.ImageLoader;
import com.zenverio.smartpiano.mvp.mine.profile.ProfileContract;
import com.zenverio.smartpiano.mvp.mine.profile.ProfilePresenter;
import com.zenverio.smartpiano.timbresettings.TimbreSettingsActivity;
import com.zenverio.smartpiano.ui.DefaultLceFragment;
import com.zenverio.smartpiano.ui.ToastUtils;
import com.zenverio.smartpiano.ui.mine.about.AboutActivity;
import com.zenverio.smartpiano.ui.mine.accountinfo.AccountInfoActivity;
import com.zenverio.smartpiano.ui.mine.bluetooth.MyBluetoothActivity;
import com.zenverio.smartpiano.ui.mine.favorite.MyFavoriteActivity;
import com.zenverio.smartpiano.ui.mine.feedback.FeedBackActivity;
import com.zenverio.smartpiano.ui.mine.lab.LabActivity;
import com.zenverio.smartpiano.ui.mine.litesetting.LiteSettingActivity;
import com.zenverio.smartpiano.ui.mine.recording.MyRecordingActivity;
import com.zenverio.smartpiano.ui.shop.ShopActivity;
import com.zenverio.smartpiano.ui.web.WebActivity;
import com.soltevo.midicore.MidiDevice;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyFragment extends DefaultLceFragment implements ProfileContract.ProfileView {
    @BindView(R.id.iv_avatar)
    CircleImageView avatarImage;
    @BindView(R.id.tv_nickname)
    TextView nicknameTextView;
    @BindView(R.id.tv_legal_status)
    TextView legalText;
    @BindView(R.id.pv_lite_setting)
    View liteSetting;

    /**
     * Set by MyFragment_MembersInjector. It must be injected before onAttach, which uses it
     * straight away.
     */
    ProfilePresenter presenter;

    public MyFragment() {
    }

    public static MyFragment newInstance() {
        Bundle bundle = new Bundle();
        MyFragment fragment = new MyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // A profile refresh is requested each time the view is created, not only on the first
        // attach.
        presenter.refreshProfile();
        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        presenter.attachView(this);

        IntentFilter filter = new IntentFilter();
        filter.addAction(MidiDeviceManager.ACTION_CONNECTED);
        filter.addAction(MidiDeviceManager.ACTION_DISCONNECTED);
        // The receiver is registered on the host activity, which pairs it with the unregister call
        // in onDetach. Both calls need getActivity to be non-null.
        getActivity().registerReceiver(receiver, filter);
    }

    // Piano connection changes decide whether the lite setting entry is shown.
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any connect or disconnect broadcast just recomputes visibility, so the action itself
            // does not matter.
            refreshLiteSettingVisibility();
        }
    };

    @Override
    public void onDetach() {
        // Unregisters before super.onDetach, while getActivity still returns the host activity.
        getActivity().unregisterReceiver(receiver);
        super.onDetach();
        presenter.detachView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads AccountStore again on every resume, so values changed while another screen was in
        // front show on return.
        refreshUserInfo();
        refreshLiteSettingVisibility();
    }

    @OnClick
    void toModifyAccount() {
        Analytics.trackEvent("\u6211\u7684-\u7f16\u8f91\u4e2a\u4eba\u8d44\u6599");
        AccountInfoActivity.start(getActivity());
    }

    @OnClick
    void toMyFavorite() {
        Analytics.trackEvent("\u6211\u7684-\u70b9\u51fb\u6211\u7684\u6536\u85cf");
        MyFavoriteActivity.start(getActivity());
    }

    @OnClick
    void toMyRecording() {
        Analytics.trackEvent("\u6211\u7684-\u70b9\u51fb\u6211\u7684\u5f55\u97f3");
        MyRecordingActivity.start(getActivity());
    }

    @OnClick
    void toBluetoothSettings() {
        Analytics.trackEvent("\u6211\u7684-\u70b9\u51fb\u84dd\u7259\u8bbe\u7f6e");
        MyBluetoothActivity.start(getActivity());
    }

    @OnClick
    void toLiteSettings() {
        Analytics.trackEvent("\u6211\u7684-\u70b9\u51fb\u706f\u6761\u8bbe\u7f6e");
        LiteSettingActivity.start(getActivity());
    }

    @OnClick
    void toTimbreSettings() {
        Analytics.trackEvent("\u6211\u7684-\u70b9\u51fb\u97f3\u8272\u8bbe\u7f6e");
        // Not connected shows the connect prompt. Connected without a speaker shows the
        // unsupported message. Only when both checks pass does it query device info and open
        // timbre settings.
        if(!MidiDeviceManager.isConnected()) {
            ToastUtils.showToast(R.string.please_connect_to_the_piano);
        } else if (!MidiDeviceManager.isSpeakerAvailable()) {
            ToastUtils.showToast(R.string.not_support_timbre_setting);
        } else {
            MidiDeviceManager.queryDeviceInfo();
            TimbreSettingsActivity.start(getActivity());
        }
    }

    @OnClick
    void toFeedback() {
        Analytics.trackEvent("\u6211\u7684-\u70b9\u51fb\u53cd\u9988");
        FeedBackActivity.start(getActivity());
    }

    @OnClick
    void toAbout() {
        Analytics.trackEvent("\u6211\u7684-\u70b9\u51fb\u5173\u4e8e");
        AboutActivity.start(getActivity());
    }

    @OnClick
    void toAgreement() {
        Analytics.trackEvent("\u6211\u7684-\u70b9\u51fb\u7528\u6237\u670d\u52a1\u534f\u8bae");
        // The title comes from resources, and the page is an HTML file bundled in the app assets,
        // loaded by file URL.
        WebActivity.start(getActivity(), getResources().getString(R.string.mine_agreement), "file:///android_asset/pelnonor_user_service_agreement.html");
    }

    @OnClick
    void toPrivacy() {
        Analytics.trackEvent("\u6211\u7684-\u70b9\u51fb\u9690\u79c1\u653f\u7b56");
        WebActivity.start(getActivity(), getResources().getString(R.string.mine_privacy), "file:///android_asset/pelnonor_privacy_policy.html");
    }

    @OnClick
    void enterLab() {
        Analytics.trackEvent("\u6211\u7684-\u5b9e\u9a8c\u5ba4");
        LabActivity.start(getActivity(), "ppea_new/index.html", "app", "");

    }

    @OnClick
    void toShop() {
        Analytics.trackEvent("\u6211\u7684-\u5546\u57ce");
        ShopActivity.start(getActivity());
    }

    @Override
    public void onProfileUpdated() {
        refreshUserInfo();
    }

    /**
     * The avatar-upload and WeChat bind and unbind callbacks do nothing on this page.
     */
    @Override
    public void onAvatarUploaded() {

    }

    @Override
    public void onWechatBound() {
    }

    @Override
    public void onWechatUnbound() {
    }

    private void refreshUserInfo() {
        nicknameTextView.setText(AccountStore.getNickname());
        ImageLoader.loadAvatar(getActivity(), AccountStore.getAvatar(), avatarImage);
        // Only status 0 shows the notice. For example, 0 shows the legal_failed text. Status 2 has
        // a label in MineTextMapper but is hidden here, as is the unset -1.
        int legalStatus = AccountStore.getAuditStatus();
        // This local variable shadows the field of the same name, which is why the lines below use
        // this.legalText.
        int legalText = MineTextMapper.legalStatusRes(legalStatus);
        if(legalStatus == 0) {
            this.legalText.setVisibility(View.VISIBLE);
            this.legalText.setText(legalText);
        } else {
            this.legalText.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_mine;
    }

    private void refreshLiteSettingVisibility() {
        // Skips the update unless the fragment is currently added to an activity.
        if (isAdded()) {
            // Because && stops early, MidiDevice.getInstance() is asked for isAdjustType only
            // after isConnected returns true.
            boolean visible = MidiDeviceManager.isConnected() && MidiDevice.getInstance().isAdjustType();
            if (visible) {
                liteSetting.setVisibility(View.VISIBLE);
            } else {
                liteSetting.setVisibility(View.GONE);
            }
        }
    }
}
