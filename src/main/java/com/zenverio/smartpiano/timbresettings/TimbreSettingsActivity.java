/*
 * Hosts the timbre settings: a tab strip over a ViewPager of setting pages, and an end-side drawer
 * holding TimbresListFragment. selectTimbre aims the list at a layer and variant and opens the
 * drawer; a pick reported through onTimbreChosen is handed to TimbrePagerAdapter by type and
 * closes the drawer. A disconnect broadcast finishes the activity, and onDestroy turns the device
 * lights off.
 */
package com.zenverio.smartpiano.timbresettings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenverio.smartpiano.MidiDeviceManager;
import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.util.DeviceUtil;
import com.zenverio.smartpiano.timbresettings.model.Instrument;
import com.zenverio.smartpiano.timbresettings.singletimbre.TimbresListFragment;

public class TimbreSettingsActivity extends AppCompatActivity implements TimbreSelectListener {

    @BindView(R.id.tv_toolbar_title)
    TextView titleView;
    @BindView(R.id.tab)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    private TimbresListFragment timbresListFragment;
    private TimbrePagerAdapter pagerAdapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, TimbreSettingsActivity.class));
    }

    /**
     * The target is set before opening, so the list works for that layer and variant. openDrawer
     * still works under the closed lock mode set in onCreate, which only blocks gestures.
     */
    public void selectTimbre(int layerIndex, int variantIndex) {
        timbresListFragment.setLayerIndex(layerIndex);
        timbresListFragment.setVariantIndex(variantIndex);
        drawerLayout.openDrawer(Gravity.END);
    }

    public void closeDrawer() {
        drawerLayout.closeDrawer(Gravity.END);
    }

    /**
     * On tablets the window is narrowed to 80% of the screen width and centred; a 1280 px wide
     * screen gives a 1024 px window.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (DeviceUtil.isTablet()) {
            View decorView = getWindow().getDecorView();
            WindowManager.LayoutParams wl = (WindowManager.LayoutParams) decorView.getLayoutParams();
            wl.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8);
            getWindow().setGravity(Gravity.CENTER);
            getWindowManager().updateViewLayout(decorView, wl);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_timbre_settings);
        ButterKnife.bind(this);
        titleView.setText(R.string.timbre_settings);

        pagerAdapter = new TimbrePagerAdapter(this, getFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // Keeps up to five pages on each side of the current one alive, so their views survive tab
        // switches and they refresh through visibility hints.
        viewPager.setOffscreenPageLimit(5);
        tabLayout.setupWithViewPager(viewPager);
        // Selects the tab six from the end, e.g. index 1 of 7 pages, so the adapter needs at least
        // six pages. The listener is added afterwards, so this initial selection does not call
        // closeDrawer.
        tabLayout.getTabAt(pagerAdapter.getCount() - 6).select();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                closeDrawer();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerClosed(View drawerView) {
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                if (timbresListFragment != null) {
                    timbresListFragment.restoreCategorySelection();
                }
            }
        });

        // After recreation the fragment manager already holds the list fragment, so it is reused
        // instead of adding a second one to the container.
        timbresListFragment = (TimbresListFragment) getFragmentManager().findFragmentById(R.id.container);
        if (timbresListFragment == null) {
            timbresListFragment = TimbresListFragment.newInstance();
            getFragmentManager().beginTransaction()
                .add(R.id.container, timbresListFragment)
                .commit();
        }

        // Registered here and unregistered in onDestroy, so the receiver lives exactly as long as
        // this activity instance.
        IntentFilter filter = new IntentFilter(MidiDeviceManager.ACTION_DISCONNECTED);
        registerReceiver(closeReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MidiDeviceManager.turnOffLights();
        unregisterReceiver(closeReceiver);
    }

    @OnClick(R.id.iv_back)
    void back() {
        finish();
    }

    /**
     * Type selects the pager update: 0 single, 1 divide, 2 cascading, 3 divide cascading.
     * layerIndex is unused for 0, and any other type changes nothing and leaves the drawer open.
     */
    @Override
    public void onTimbreChosen(Instrument instrument, int layerIndex, int type) {
        switch (type) {
            case 0:
                pagerAdapter.setSingleTone(instrument);
                closeDrawer();
                break;
            case 1:
                pagerAdapter.setDivideTone(instrument, layerIndex);
                closeDrawer();
                break;
            case 2:
                pagerAdapter.setCascadingTone(instrument, layerIndex);
                closeDrawer();
                break;
            case 3:
                pagerAdapter.setDivideCascadingTone(instrument, layerIndex);
                closeDrawer();
                break;
            default:
                break;
        }
    }

    private BroadcastReceiver closeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onCloseRequested();
        }
    };

    private void onCloseRequested() {
        finish();
    }
}
