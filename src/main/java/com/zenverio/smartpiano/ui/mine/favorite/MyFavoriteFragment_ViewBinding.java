/*
 * Assigns the tab strip and view pager of a MyFavoriteFragment from its root view by id, and nulls
 * them on unbind.
 */
package com.zenverio.smartpiano.ui.mine.favorite;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.zenverio.smartpiano.R;

public class MyFavoriteFragment_ViewBinding implements Unbinder {
  private MyFavoriteFragment target;

  public MyFavoriteFragment_ViewBinding(MyFavoriteFragment target, View source) {
    this.target = target;

    // Throws if either id is absent from the layout or its view has another class.
    target.tabLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tab, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.view_pager_score, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyFavoriteFragment target = this.target;
    // Unbinding twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
