/*
 * Binds PopChartsFragment's app bar, toolbar, back icon and title views from the root view, on top
 * of the bindings in LceRecyclerFragment_ViewBinding, and wires the back icon to back(). unbind
 * clears these fields, removes the click listener, then lets the parent release its own bindings.
 * It can run only once.
 */
package com.zenverio.smartpiano.ui.score.popcharts;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.ui.LceRecyclerFragment_ViewBinding;

public class PopChartsFragment_ViewBinding extends LceRecyclerFragment_ViewBinding {
  private PopChartsFragment target;

  private View backButtonView2;

  public PopChartsFragment_ViewBinding(final PopChartsFragment target, View source) {
    super(target, source);

    this.target = target;

    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'titleBar'", Toolbar.class);
    View view;
    // The back icon is looked up once and serves both the backBtn field and the click handler; the
    // view is kept so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'backBtn' and method 'back'");
    target.backBtn = Utils.castView(view, R.id.iv_back, "field 'backBtn'", ImageView.class);
    backButtonView2 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a burst of taps calls back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'toolbarTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    PopChartsFragment target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.titleBar = null;
    target.backBtn = null;
    target.toolbarTitle = null;

    backButtonView2.setOnClickListener(null);
    backButtonView2 = null;

    // The parent's unbind runs last, after this class's own fields and listener are cleared.
    super.unbind();
  }
}
