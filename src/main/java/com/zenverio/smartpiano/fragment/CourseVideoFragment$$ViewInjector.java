/*
 * ButterKnife injector for CourseVideoFragment: inject binds the view pager, the radio group that
 * switches video types and the live zone radio button, each required and cast to its field type.
 * reset sets all three fields back to null.
 */
package com.zenverio.smartpiano.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.widget.NonSwipeableViewPager;

public class CourseVideoFragment$$ViewInjector<T extends CourseVideoFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If a view with any of these ids is missing, findRequiredView fails and names the quoted
    // field in its message.
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.view_pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.switch_group, "field 'mSwitchGroup'");
    target.mSwitchGroup = finder.castView(view, R.id.switch_group, "field 'mSwitchGroup'");
    view = finder.findRequiredView(source, R.id.zone_live, "field 'mLiveTabView'");
    target.mLiveTabView = finder.castView(view, R.id.zone_live, "field 'mLiveTabView'");
  }

  @Override public void reset(T target) {
    target.mViewPager = null;
    target.mSwitchGroup = null;
    target.mLiveTabView = null;
  }
}
