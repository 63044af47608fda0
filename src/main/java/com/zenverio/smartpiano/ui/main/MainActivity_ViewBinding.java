/*
 * Binds MainActivity's view_pager and bottom_tab views into its fields and clears those fields
 * again in unbind.
 */
package com.zenverio.smartpiano.ui.main;

import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.widget.NonSwipeableViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.viewPager = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NonSwipeableViewPager.class);
    // bottom_tab is optional, so a layout without it leaves tabLayout null instead of throwing, as
    // a missing view_pager would.
    target.tabLayout = butterknife.internal.Utils.findOptionalViewAsType(source, R.id.bottom_tab, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
  }
}
