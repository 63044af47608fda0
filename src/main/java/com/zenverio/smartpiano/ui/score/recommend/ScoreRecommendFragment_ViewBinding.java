/*
 * Extends the parent fragment binding with an optional container field and two optional click
 * targets. Each click goes through a debouncing listener to toSearch or toPlayRecord, and unbind
 * removes those listeners and clears the field before the parent releases its own bindings.
 */
package com.zenverio.smartpiano.ui.score.recommend;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.ui.LceRecyclerFragment_ViewBinding;

public class ScoreRecommendFragment_ViewBinding extends LceRecyclerFragment_ViewBinding {
  private ScoreRecommendFragment target;

  private View searchView;

  private View playRecordView;

  public ScoreRecommendFragment_ViewBinding(final ScoreRecommendFragment target, View source) {
    super(target, source);

    this.target = target;

    target.switchContainer = Utils.findOptionalViewAsType(source, R.id.container, "field 'switchContainer'", FrameLayout.class);
    View view;
    // A plain findViewById lookup allows the view to be absent; the reference is kept only when it
    // is found, so unbind knows which listener to remove.
    view = source.findViewById(R.id.tv_search);
    if (view != null) {
      searchView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.toSearch();
        }
      });
    }
    view = source.findViewById(R.id.iv_play_record);
    if (view != null) {
      playRecordView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.toPlayRecord();
        }
      });
    }
  }

  @Override
  public void unbind() {
    ScoreRecommendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchContainer = null;

    if (searchView != null) {
      searchView.setOnClickListener(null);
      searchView = null;
    }
    if (playRecordView != null) {
      playRecordView.setOnClickListener(null);
      playRecordView = null;
    }

    // The parent unbind runs last, after this class's own field and listeners are released.
    super.unbind();
  }
}
