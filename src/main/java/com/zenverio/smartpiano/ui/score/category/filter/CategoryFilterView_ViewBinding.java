/*
 * Connects CategoryFilterView's annotated fields and click handlers to the views of its inflated
 * layout, and undoes that in unbind. The constructor looks up all five fields and both buttons as
 * required views, so a layout missing any of those ids fails at bind time. The buttons get
 * debouncing listeners that call openMoreFilter and packUpFilter. unbind clears the target's
 * fields and the click listeners, and a second call throws.
 */
package com.zenverio.smartpiano.ui.score.category.filter;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.zenverio.smartpiano.R;

public class CategoryFilterView_ViewBinding implements Unbinder {
  private CategoryFilterView target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View moreView;

  private View packUpView;

  public CategoryFilterView_ViewBinding(final CategoryFilterView target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_category, "field 'tabLayout'", TabLayout.class);
    target.llCategory = Utils.findRequiredViewAsType(source, R.id.ll_category_filter, "field 'llCategory'", LinearLayout.class);
    target.flFirstFilter = Utils.findRequiredViewAsType(source, R.id.fl_filter_level, "field 'flFirstFilter'", FlexboxLayout.class);
    target.rvSecondFilter = Utils.findRequiredViewAsType(source, R.id.rv_filter_level_more, "field 'rvSecondFilter'", RecyclerView.class);
    target.llCategoryMore = Utils.findRequiredViewAsType(source, R.id.ll_category_filter_more, "field 'llCategoryMore'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_category_more, "method 'openMoreFilter'");
    moreView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openMoreFilter();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_category_packup, "method 'packUpFilter'");
    packUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.packUpFilter();
      }
    });
  }

  @Override
  public void unbind() {
    CategoryFilterView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the exception above.
    this.target = null;

    target.tabLayout = null;
    target.llCategory = null;
    target.flFirstFilter = null;
    target.rvSecondFilter = null;
    target.llCategoryMore = null;

    moreView.setOnClickListener(null);
    moreView = null;
    packUpView.setOnClickListener(null);
    packUpView = null;
  }
}
