/*
 * Wires AutoShutdownActivity's views with ButterKnife. The constructor looks up the three row
 * layouts and the three check mark images in the source view, stores them in the activity's fields
 * and routes row clicks to onViewClicked. It keeps its own references to the clickable rows so
 * that unbind can remove their listeners, then unbind clears the activity's fields and the parent
 * binding.
 */
package com.zenverio.smartpiano.ui.score.score;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.ui.ToolbarActivity_ViewBinding;

public class AutoShutdownActivity_ViewBinding extends ToolbarActivity_ViewBinding {
  private AutoShutdownActivity target;

  private View neverView;

  private View halfHourView;

  private View oneHourView;

  public AutoShutdownActivity_ViewBinding(final AutoShutdownActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, and the error message names the field
    // and method.
    view = Utils.findRequiredView(source, R.id.ll_shutdown_never, "field 'llShutdownNever' and method 'onViewClicked'");
    target.llShutdownNever = Utils.castView(view, R.id.ll_shutdown_never, "field 'llShutdownNever'", LinearLayout.class);
    neverView = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks, so a quick double tap does
    // not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shutdown_half, "field 'llShutdownHalfHour' and method 'onViewClicked'");
    target.llShutdownHalfHour = Utils.castView(view, R.id.ll_shutdown_half, "field 'llShutdownHalfHour'", LinearLayout.class);
    halfHourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shutdown_one, "field 'llShutdownOneHour' and method 'onViewClicked'");
    target.llShutdownOneHour = Utils.castView(view, R.id.ll_shutdown_one, "field 'llShutdownOneHour'", LinearLayout.class);
    oneHourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The image list is built in never, half, one order, which the activity's indexes 0, 1 and 2
    // rely on.
    target.shutdownViews = Utils.listOf(Utils.findRequiredViewAsType(source, R.id.iv_shutdown_never, "field 'shutdownViews'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_shutdown_half, "field 'shutdownViews'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_shutdown_one, "field 'shutdownViews'", ImageView.class));
  }

  @Override
  public void unbind() {
    AutoShutdownActivity target = this.target;
    // A second unbind throws instead of clearing twice, since target is set to null on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llShutdownNever = null;
    target.llShutdownHalfHour = null;
    target.llShutdownOneHour = null;
    target.shutdownViews = null;

    neverView.setOnClickListener(null);
    neverView = null;
    halfHourView.setOnClickListener(null);
    halfHourView = null;
    oneHourView.setOnClickListener(null);
    oneHourView = null;

    super.unbind();
  }
}
