/*
 * Binds the phone MainActivity's drawer layout, avatar image and avatar title fields, and attaches
 * its account-view click listener. These bindings are added after the AbstractMainActivity
 * injector has made its own, and reset clears the three fields after the base reset.
 */
package com.zenverio.smartpiano.activity.phone;

import android.view.View;

import butterknife.ButterKnife;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.activity.common.AbstractMainActivity$$ViewInjector;

// Generated code from Butter Knife. Do not modify!
public class MainActivity$$ViewInjector<T extends MainActivity> extends AbstractMainActivity$$ViewInjector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    // If a view id is absent from source, findRequiredView fails with the quoted description
    // rather than leaving the field null.
    view = finder.findRequiredView(source, R.id.main_activity_drawer_layout, "field 'mDrawerLayout'");
    target.mDrawerLayout = finder.castView(view, R.id.main_activity_drawer_layout, "field 'mDrawerLayout'");
    view = finder.findRequiredView(source, R.id.iv_bottom, "field 'mAvatarView'");
    target.mAvatarView = finder.castView(view, R.id.iv_bottom, "field 'mAvatarView'");
    view = finder.findRequiredView(source, R.id.avatar_title, "field 'mAvatarTitleView'");
    target.mAvatarTitleView = finder.castView(view, R.id.avatar_title, "field 'mAvatarTitleView'");
    view = finder.findRequiredView(source, R.id.account_view, "method 'actionUserInfo'");
    // The account view is looked up only to attach its click listener and is never stored, so
    // reset has nothing to clear for it.
    view.setOnClickListener(new UserInfoClickListener(this, target));
  }

  @Override public void reset(T target) {
    super.reset(target);

    target.mDrawerLayout = null;
    target.mAvatarView = null;
    target.mAvatarTitleView = null;
  }
}
