/*
 * Shows the phone version of the personal tab: a header with the user's name and avatar, and a set
 * of rows that each open a separate activity. ButterKnife binds the views in onCreateView. Every
 * onResume reloads the header from AccountManager and shows or hides the purchased row by
 * AppConfig.purchaseEnabled, so changes made on the login or account screens appear on return.
 * Each click handler that opens a screen then sends a Zhuge event, and most also send an
 * EventTracker event.
 */
package com.zenverio.smartpiano.fragment.phone;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.activity.LoginActivity;
import com.zenverio.smartpiano.activity.phone.AboutActivity;
import com.zenverio.smartpiano.ui.mine.accountinfo.AccountInfoActivity;
import com.zenverio.smartpiano.activity.phone.FavoriteActivity;
import com.zenverio.smartpiano.activity.phone.FeedbackActivity;
import com.zenverio.smartpiano.activity.phone.HistoryActivity;
import com.zenverio.smartpiano.activity.phone.MusicSettingActivity;
import com.zenverio.smartpiano.activity.phone.PurchasedActivity;
import com.zenverio.smartpiano.activity.phone.RecordActivity;
import com.zenverio.smartpiano.activity.phone.StudyToolsActivity;
import com.zenverio.smartpiano.api.account.AccountManager;
import com.zenverio.smartpiano.api.account.model.Account;
import com.zenverio.smartpiano.app.App;
import com.zenverio.smartpiano.fragment.BaseFragment2;
import com.zenverio.smartpiano.track.EventTracker;
import com.zenverio.smartpiano.track.Zhuge;
import com.zenverio.smartpiano.util.AppConfig;
import com.zenverio.smartpiano.widget.IconItemView;
import com.zenverio.smartpiano.widget.RoundImageView;
import com.soltevo.musiccore.MidiDeviceManager;

import java.util.HashMap;

public class MyFragment extends BaseFragment2 {

    @InjectView(R.id.title)
    TextView mTitleView;
    @InjectView(R.id.avatar)
    RoundImageView mAvatarView;
    @InjectView(R.id.my_purchased)
    IconItemView mBillsView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; inject must follow so the fields are set before onResume reads them.
        View rootView = inflater.inflate(R.layout.fragment_my, container, false);
        ButterKnife.inject(this, rootView);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here rather than once in onCreateView picks up a login, logout or profile edit
        // made while another activity was on top.
        refreshUserInfo();

        if (AppConfig.purchaseEnabled) {
            // 我的账户
            mBillsView.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE also frees the row's space, so the rows below move up.
            mBillsView.setVisibility(View.GONE);
        }
    }

    private void refreshUserInfo() {
        // Logged-out users get a fixed prompt string and the placeholder avatar; the early return
        // keeps accessAccount from being called without a login.
        if (!AccountManager.hasLogin()) {
            //用户未登录
            mTitleView.setText(getResources().getString(R.string.mine_unLogin_info));
            mAvatarView.setImageResource(R.drawable.placeholder_avatar);
            return;
        }
        // 用户已登录
        Account account = AccountManager.accessAccount();
        mTitleView.setText(account.getShowName());
        String avatar = account.getAvatar();
        if (!TextUtils.isEmpty(avatar)) {
            // Glide.with(this) ties the image request to this fragment's lifecycle; an empty or
            // null avatar URL falls back to the placeholder instead of starting a load.
            Glide.with(this).load(avatar).into(mAvatarView);
        } else {
            mAvatarView.setImageResource(R.drawable.placeholder_avatar);
        }
    }

    // 点击用户头像，登录或进入详情
    @OnClick(R.id.user_info)
    public void actionUserInfo() {
        // A logged-in user goes to the account details screen and anyone else to login; both are
        // started with request code 10 so a result can come back to this fragment.
        Intent accountIntent = null;
        if (AccountManager.hasLogin()) {
            //已登录
            accountIntent = new Intent(context, AccountInfoActivity.class);
        } else {
            accountIntent = new Intent(context, LoginActivity.class);
        }
        startActivityForResult(accountIntent, 10);

        // Each handler builds a new map with page and switchType and logs it under the same event
        // name, so the events differ only by switchType.
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("page", "我的");
        properties.put("switchType", "我的账号");
        Zhuge.track("我的-Tab切换", properties);
    }

    // 我的音色
    @OnClick(R.id.my_tone_setting)
    public void actionToneSetting() {
        // Tone settings need a connected piano; without one the user sees a toast, and neither the
        // activity nor either tracking event fires.
        if (!MidiDeviceManager.getInstance().isConnected()) {
            App.showToast(R.string.please_connect_to_the_piano);
            return;
        }

        startActivity(new Intent(context, MusicSettingActivity.class));

        EventTracker.track("SCORE_SETTINGS_PIANO");

        HashMap<String, Object> properties = new HashMap<>();
        properties.put("page", "我的");
        properties.put("switchType", "音色设置");
        Zhuge.track("我的-Tab切换", properties);
    }

    @OnClick(R.id.my_record)
    public void actionRecord() {
        // Like actionUserInfo and actionBills, this handler sends only the Zhuge event and no
        // EventTracker event.
        startActivity(new Intent(context, RecordActivity.class));

        HashMap<String, Object> properties = new HashMap<>();
        properties.put("page", "我的");
        properties.put("switchType", "我的录音");
        Zhuge.track("我的-Tab切换", properties);
    }

    // 历史记录
    @OnClick(R.id.my_history)
    public void actionHistory() {
        startActivity(new Intent(context, HistoryActivity.class));

        EventTracker.track("MY_HISTORY");

        HashMap<String, Object> properties = new HashMap<>();
        properties.put("page", "我的");
        properties.put("switchType", "历史记录");
        Zhuge.track("我的-Tab切换", properties);
    }

    // 学习工具
    @OnClick(R.id.my_study_tool)
    public void actionStudyTool() {
        startActivity(new Intent(context, StudyToolsActivity.class));

        EventTracker.track("MY_LEARNING_TOOL");

        HashMap<String, Object> properties = new HashMap<>();
        properties.put("page", "我的");
        properties.put("switchType", "学习工具");
        Zhuge.track("我的-Tab切换", properties);
    }

    // 用户反馈
    @OnClick(R.id.my_feedback)
    public void actionFeedback() {
        startActivity(new Intent(context, FeedbackActivity.class));

        EventTracker.track("MY_FEEDBACK");

        HashMap<String, Object> properties = new HashMap<>();
        properties.put("page", "我的");
        properties.put("switchType", "用户反馈");
        Zhuge.track("我的-Tab切换", properties);
    }

    // 关于The ONE
    @OnClick(R.id.my_about)
    public void actionAbout() {
        startActivity(new Intent(context, AboutActivity.class));

        EventTracker.track("MY_ABOUT_THEONE");

        HashMap<String, Object> properties = new HashMap<>();
        properties.put("page", "我的");
        properties.put("switchType", "关于 The ONE");
        Zhuge.track("我的-Tab切换", properties);
    }

    // 我的收藏
    @OnClick(R.id.my_favorite)
    public void actionFavorite() {
        startActivity(new Intent(context, FavoriteActivity.class));

        EventTracker.track("MY_LIKES");

        HashMap<String, Object> properties = new HashMap<>();
        properties.put("page", "我的");
        properties.put("switchType", "我的收藏");
        Zhuge.track("我的-Tab切换", properties);
    }

    // 我的账户
    @OnClick(R.id.my_purchased)
    public void actionBills() {
        // This row is GONE when purchases are disabled, so a click only reaches here while
        // AppConfig.purchaseEnabled was true at the last onResume.
        startActivity(new Intent(context, PurchasedActivity.class));

        HashMap<String, Object> properties = new HashMap<>();
        properties.put("page", "我的");
        properties.put("switchType", "我的账户");
        Zhuge.track("我的-Tab切换", properties);
    }
}
