/*
 * Acts as a RecyclerView that forwards its layout manager, item decoration and adapter calls to
 * the child held in recyclerView instead of applying them to itself. That field must therefore be
 * assigned, by the matching binding class, before any of these calls.
 */
package com.zenverio.smartpiano.ui.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import butterknife.BindView;

import com.zenverio.smartpiano.R;

public class GridRecyclerView extends RecyclerView {

  @BindView(R.id.view_recyclerView)
  RecyclerView recyclerView;

  protected GridRecyclerView() {
    super(null);
  }

  public GridRecyclerView(Context context) {
    super(context);
  }

  public GridRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }


  @Override
  public void setLayoutManager(LayoutManager layout) {
    recyclerView.setLayoutManager(layout);
  }

  /**
   * Uses addItemDecoration, so each call adds one more decoration and never replaces an earlier
   * one.
   */
  public void setItemDecoration(RecyclerView.ItemDecoration decor) {
    recyclerView.addItemDecoration(decor);
  }

  @Override
  public void setAdapter(RecyclerView.Adapter adapter) {
    recyclerView.setAdapter(adapter);
  }

}
