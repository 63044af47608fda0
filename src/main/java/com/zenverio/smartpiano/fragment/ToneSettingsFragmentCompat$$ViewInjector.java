/*
 * Binds the tone settings dialog's four views onto its fields. inject looks up each id in the
 * source view, casts the result to the field's declared type and assigns it, while reset sets the
 * same four fields back to null. The fragment calls ButterKnife.inject from onCreateView, which
 * routes here, so the fields can be used only after that call.
 */
package com.zenverio.smartpiano.fragment;

import android.support.v4.widget.DrawerLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.widget.NonSwipeableViewPager;
import com.zenverio.smartpiano.widget.pagerindicator.TabPageIndicator;
import com.zenverio.smartpiano.widget.tone.ToneSelectView;

public class ToneSettingsFragmentCompat$$ViewInjector<T extends ToneSettingsFragmentCompat> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails instead of returning null when the id is absent, and castView fails
    // on a type mismatch; the quoted field name appears in either error.
    target.mDrawerLayout = (DrawerLayout) finder.castView((View) finder.findRequiredView(source, R.id.drawer_layout, "field 'mDrawerLayout'"), R.id.drawer_layout, "field 'mDrawerLayout'");
    target.mToneSettingPanel = (ToneSelectView) finder.castView((View) finder.findRequiredView(source, R.id.tone_setting_panel, "field 'mToneSettingPanel'"), R.id.tone_setting_panel, "field 'mToneSettingPanel'");
    target.mViewPager = (NonSwipeableViewPager) finder.castView((View) finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'"), R.id.view_pager, "field 'mViewPager'");
    target.mTabPageIndicator = (TabPageIndicator) finder.castView((View) finder.findRequiredView(source, R.id.tab_indicator, "field 'mTabPageIndicator'"), R.id.tab_indicator, "field 'mTabPageIndicator'");
  }

  @Override public void reset(T target) {
    target.mDrawerLayout = null;
    target.mToneSettingPanel = null;
    target.mViewPager = null;
    target.mTabPageIndicator = null;
  }
}
