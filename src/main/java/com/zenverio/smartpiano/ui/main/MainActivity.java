/*
 * Hosts the four-tab home screen: a NonSwipeableViewPager filled by MainPagerAdapter and linked to
 * the bottom TabLayout with custom tab views. onCreate also injects the two API clients, passes
 * them to AdHelper and AppUpdateHelper, reports the user profile and runs any action a web page
 * left in WebActionPrefs. An RxBus event tagged switchToNovice moves the pager to page 0, and a
 * sticky DeviceEvent on EventBus may show the LiteSettingActivity notice. RxBus stays registered
 * from onCreate to onDestroy, EventBus from onStart to onStop.
 */
package com.zenverio.smartpiano.ui.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.BindView;

import com.zenverio.smartpiano.AdHelper;
import com.zenverio.smartpiano.AppUpdateHelper;
import com.zenverio.smartpiano.DeviceEvents;
import com.zenverio.smartpiano.MidiDeviceManager;
import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.analytics.Analytics;
import com.zenverio.smartpiano.api.BlockWindowApi;
import com.zenverio.smartpiano.api.VersionApi;
import com.zenverio.smartpiano.model.PlayParams;
import com.zenverio.smartpiano.rx.bus.RxBus;
import com.zenverio.smartpiano.rx.bus.RxTag;
import com.zenverio.smartpiano.ui.BaseActivity;
import com.zenverio.smartpiano.ui.common.LoadingActivity;
import com.zenverio.smartpiano.ui.mine.AccountStore;
import com.zenverio.smartpiano.ui.mine.lab.LabActivity;
import com.zenverio.smartpiano.ui.mine.litesetting.LiteSettingActivity;
import com.zenverio.smartpiano.ui.score.album.AlbumDetailActivity;
import com.zenverio.smartpiano.widget.NonSwipeableViewPager;
import com.zenverio.smartpiano.util.DeviceUtil;

import dagger.android.AndroidInjection;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {
    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // CLEAR_TOP removes activities above an existing MainActivity in its task, and NEW_TASK
        // allows starting it from a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Filled by AndroidInjection.inject in onCreate and read right after by AppUpdateHelper and
     * AdHelper.
     */
    VersionApi apiService;
    BlockWindowApi apiClient;

    @BindView(R.id.view_pager) NonSwipeableViewPager viewPager;
    @BindView(R.id.bottom_tab) TabLayout tabLayout;

    private MainPagerAdapter pagerAdapter;

    /**
     * Only the switchToNovice tag acts; any other RxTag is ignored.
     */
    private Consumer<RxTag> eventSubscriber = new Consumer<RxTag>() {
        @Override
        public void accept(RxTag obj) {
            if ("switchToNovice".equals(obj.getTag())) {
                viewPager.setCurrentItem(0);
            }
        }
    };

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (DeviceUtil.isTablet()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(Color.WHITE);
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
        // Must run before AdHelper.showAd and AppUpdateHelper.checkUpdate below, which read the
        // injected fields.
        AndroidInjection.inject(this);
        pagerAdapter = new MainPagerAdapter(getFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // With four pages, a limit of 4 keeps every tab's fragment alive while switching.
        viewPager.setOffscreenPageLimit(4);
        addTabListener();

        // setupWithViewPager rebuilds the tabs from the adapter, so initTabs must come after it or
        // its custom views would be lost.
        tabLayout.setupWithViewPager(viewPager);
        initTabs();

        RxBus.getInstance().register(this, RxTag.class, eventSubscriber);

        AdHelper.showAd(this, apiClient);
        AppUpdateHelper.checkUpdate(this, apiService);

        Analytics.trackUserProfile(String.valueOf(AccountStore.getUserId()));

        handlePendingWebAction();
    }

    private void initTabs() {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            tabLayout.getTabAt(i).setCustomView(MainPagerAdapter.createTabView(this, i));
        }
        // The pager starts on page 0, so the first custom view is marked selected to match.
        tabLayout.getTabAt(0).getCustomView().setSelected(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here also delivers any sticky DeviceEvent posted while the activity was
        // stopped.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        AdHelper.dispose();
        AppUpdateHelper.dispose();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.getInstance().unregisterAll(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onAdjustNotice(DeviceEvents.DeviceEvent event) {
        // Removing the sticky event keeps it from being delivered again at the next onStart.
        EventBus.getDefault().removeStickyEvent(event);
        if (MidiDeviceManager.isAdjustPending()) {
            LiteSettingActivity.showNotice(this);
        }
    }

    private void addTabListener() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting and reselecting report the same event, built from the fixed prefix and
                // the tab's label.
                Analytics.trackEvent("点击" + getTabTitle(tab.getPosition()));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                Analytics.trackEvent("点击" + getTabTitle(tab.getPosition()));
            }
        });
    }

    /**
     * Maps positions 0 to 3 to their analytics labels; any other position gives an empty string,
     * leaving the event name as just the prefix.
     */
    private static String getTabTitle(int position) {
        String result = "";
        switch (position) {
            case 0:
                result = "首页";
                break;
            case 1:
                result = "发现";
                break;
            case 2:
                result = "视频";
                break;
            case 3:
                result = "我的";
                break;
            default:
                break;
        }
        return result;
    }

    private void handlePendingWebAction() {
        // getAction returns -1 when nothing was stored, and -1 matches no case below.
        int action = WebActionPrefs.getAction();
        PlayParams data = WebActionPrefs.getData();

        // No data means nothing is pending. Actions 0, 1 and 7 open the album, the score loader or
        // the lab; any other action opens nothing but is still cleared, so a stored action runs
        // once. For action 0 with albumName A, the reported target is the album prefix plus A, and
        // AlbumDetailActivity opens with data.id.
        if (data != null) {
            switch (action) {
                case 0:
                    trackReturnToApp(data.fromPage, "曲集-" + data.albumName, data.source);
                    AlbumDetailActivity.start(this, data.id);
                    break;
                case 1:
                    trackReturnToApp(data.fromPage, "曲谱-" + data.name, data.source);
                    LoadingActivity.start(this, 1, data.toBundle(data));
                    break;
                case 7:
                    trackReturnToApp(data.fromPage, "实验室", data.source);
                    LabActivity.start(this, "", data.source, data.param);
                    break;
                default:
                    break;
            }
            // Clearing removes both keys, so the next MainActivity start finds nothing pending.
            WebActionPrefs.clear();
        }
    }

    private static void trackReturnToApp(String fromPage, String toPage, String source) {
        // Puts the shared page, target page, current user id and channel source into one tracking
        // event.
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("分享内容", fromPage);
        properties.put("定位页面", toPage);
        properties.put("用户ID", AccountStore.getUserId());
        properties.put("渠道来源", source);
        Analytics.trackEventWithProperties("跳转回APP", properties);
    }
}
