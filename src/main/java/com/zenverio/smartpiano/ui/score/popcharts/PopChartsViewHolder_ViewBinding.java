/*
 * Finds the cover, title, and the two sets of three number and song labels in a row view and
 * assigns them to PopChartsViewHolder. It fails fast if a required view is missing or has the
 * wrong type. unbind clears the references and can be called only once.
 */
package com.zenverio.smartpiano.ui.score.popcharts;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;

public class PopChartsViewHolder_ViewBinding implements Unbinder {
  private PopChartsViewHolder target;

  public PopChartsViewHolder_ViewBinding(PopChartsViewHolder target, View source) {
    this.target = target;

    target.popChartsCover = Utils.findRequiredViewAsType(source, R.id.iv_pop_icon, "field 'popChartsCover'", ImageView.class);
    target.popChartsTitle = Utils.findRequiredViewAsType(source, R.id.tv_pop_title, "field 'popChartsTitle'", TextView.class);
    // listOf keeps the order tv_num1, tv_num2, tv_num3, which is the index order bind relies on;
    // the song labels on the next line follow the same order.
    target.singleNumbers = Utils.listOf(Utils.findRequiredViewAsType(source, R.id.tv_num1, "field 'singleNumbers'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tv_num2, "field 'singleNumbers'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tv_num3, "field 'singleNumbers'", TextView.class));
    target.popChartsSingles = Utils.listOf(Utils.findRequiredViewAsType(source, R.id.tv_pop1, "field 'popChartsSingles'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tv_pop2, "field 'popChartsSingles'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tv_pop3, "field 'popChartsSingles'", TextView.class));
  }

  @Override
  public void unbind() {
    PopChartsViewHolder target = this.target;
    // Calling unbind a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.popChartsCover = null;
    target.popChartsTitle = null;
    target.singleNumbers = null;
    target.popChartsSingles = null;
  }
}
