/*
 * Adds the tablet MainActivity's DrawerLayout binding on top of those made by the
 * AbstractMainActivity injector, and reset clears it after the base reset. A missing view id makes
 * findRequiredView fail instead of leaving the field null.
 */
package com.zenverio.smartpiano.activity.tablet;

import android.view.View;

import butterknife.ButterKnife;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.activity.common.AbstractMainActivity$$ViewInjector;

// Generated code from Butter Knife. Do not modify!
public class MainActivity$$ViewInjector<T extends MainActivity> extends AbstractMainActivity$$ViewInjector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    super.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.main_activity_drawer_layout, "field 'mDrawerLayout'");
    target.mDrawerLayout = finder.castView(view, R.id.main_activity_drawer_layout, "field 'mDrawerLayout'");
  }

  @Override public void reset(T target) {
    super.reset(target);

    target.mDrawerLayout = null;
  }
}
