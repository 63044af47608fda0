/*
 * Binds the tab strip and the result ViewPager by id into the fragment, failing at bind time if
 * either is missing or of the wrong type, and clears both fields on a single unbind.
 */
package com.zenverio.smartpiano.ui.search;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.zenverio.smartpiano.R;

public class SearchResultFragment_ViewBinding implements Unbinder {
  private SearchResultFragment target;

  public SearchResultFragment_ViewBinding(SearchResultFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_score, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SearchResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, any further unbind throws at the check above.
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
