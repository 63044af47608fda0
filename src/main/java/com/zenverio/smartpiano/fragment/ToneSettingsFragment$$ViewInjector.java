/*
 * Binds the four views of ToneSettingsFragment's layout to its fields when ButterKnife.inject is
 * called with that fragment and its root view: the drawer, the tone panel inside it, the page
 * pager and the tab indicator. Each lookup throws if the ID is missing (findRequiredView) or if
 * the view is not of the field's type (castView), and the quoted field name appears in that error.
 */
package com.zenverio.smartpiano.fragment;

import android.support.v4.widget.DrawerLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.widget.NonSwipeableViewPager;
import com.zenverio.smartpiano.widget.pagerindicator.TabPageIndicator;
import com.zenverio.smartpiano.widget.tone.ToneSelectView;

public class ToneSettingsFragment$$ViewInjector<T extends ToneSettingsFragment> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.drawer_layout, "field 'mDrawerLayout'");
        target.mDrawerLayout = finder.castView(view, R.id.drawer_layout, "field 'mDrawerLayout'");
        view = finder.findRequiredView(source, R.id.tone_setting_panel, "field 'mToneSettingPanel'");
        target.mToneSettingPanel = finder.castView(view, R.id.tone_setting_panel, "field 'mToneSettingPanel'");
        view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
        target.mViewPager = finder.castView(view, R.id.view_pager, "field 'mViewPager'");
        view = finder.findRequiredView(source, R.id.tab_indicator, "field 'mTabPageIndicator'");
        target.mTabPageIndicator = finder.castView(view, R.id.tab_indicator, "field 'mTabPageIndicator'");
    }

    /**
     * Clears the four view fields so the fragment holds no views after its view is released; they
     * stay null until onCreateView injects again.
     */
    @Override public void reset(T target) {
        target.mDrawerLayout = null;
        target.mToneSettingPanel = null;
        target.mViewPager = null;
        target.mTabPageIndicator = null;
    }
}
