/*
 * Connects RushDetailFragment's annotated fields and click methods to the views of its layout. The
 * constructor looks up each id in the source view, and the lookup fails when a required view is
 * missing or has the wrong type. It wires tv_listen, tv_start_learn and iv_back to listen,
 * startBtnClicked and backClicked through debouncing listeners. unbind reverses all of this: it
 * nulls the fields, removes the click listeners, and can run only once.
 */
package com.zenverio.smartpiano.ui.score.rush;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.ui.widget.CircularPercentView;
import com.zenverio.smartpiano.ui.widget.SquareImageView;

public class RushDetailFragment_ViewBinding implements Unbinder {
  private RushDetailFragment target;

  /**
   * The clickable views are kept so unbind can remove their listeners later.
   */
  private View listenView;

  private View startView;

  private View backView;

  public RushDetailFragment_ViewBinding(final RushDetailFragment target, View source) {
    this.target = target;

    // Reused for each view that has both a field and a click method, and for iv_back.
    View view;
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.tv_rush_title, "field 'titleTextView'", TextView.class);
    target.descTextView = Utils.findRequiredViewAsType(source, R.id.tv_rush_desc, "field 'descTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_listen, "field 'audioControlView' and method 'listen'");
    target.audioControlView = Utils.castView(view, R.id.tv_listen, "field 'audioControlView'", TextView.class);
    listenView = view;
    // A DebouncingOnClickListener ignores clicks that arrive before the previous click's re-enable
    // has run on the main thread, so a fast double tap calls the method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.listen();
      }
    });
    target.percentView = Utils.findRequiredViewAsType(source, R.id.cpv_view, "field 'percentView'", CircularPercentView.class);
    view = Utils.findRequiredView(source, R.id.tv_start_learn, "field 'startButton' and method 'startBtnClicked'");
    target.startButton = Utils.castView(view, R.id.tv_start_learn, "field 'startButton'", TextView.class);
    startView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.startBtnClicked();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rfrv_section, "field 'recyclerView'", RecyclerView.class);
    target.coverImg = Utils.findRequiredViewAsType(source, R.id.iv_collection_cover, "field 'coverImg'", SquareImageView.class);
    target.blurView = Utils.findRequiredViewAsType(source, R.id.iv_rush_bg, "field 'blurView'", ImageView.class);
    target.levelView = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'levelView'", TextView.class);
    // iv_back has only a click method and no field, so it is looked up but never cast or stored on
    // the fragment.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'backClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RushDetailFragment target = this.target;
    // A second call throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.descTextView = null;
    target.audioControlView = null;
    target.percentView = null;
    target.startButton = null;
    target.recyclerView = null;
    target.coverImg = null;
    target.blurView = null;
    target.levelView = null;

    // Removing the listeners drops the anonymous listeners, which each keep a reference to the
    // fragment.
    listenView.setOnClickListener(null);
    listenView = null;
    startView.setOnClickListener(null);
    startView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
