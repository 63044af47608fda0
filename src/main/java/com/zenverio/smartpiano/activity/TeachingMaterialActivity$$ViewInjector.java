/*
 * Binds the title text view and content frame of a TeachingMaterialActivity from its inflated
 * layout, and sends clicks on the back view to actionBack; reset clears the two view fields.
 */
package com.zenverio.smartpiano.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenverio.smartpiano.R;

public class TeachingMaterialActivity$$ViewInjector<T extends TeachingMaterialActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the layout, and the quoted string names
    // the field in that error.
    view = finder.findRequiredView(source, R.id.title, "field 'mTitleView'");
    target.mTitleView = finder.castView(view, R.id.title, "field 'mTitleView'");
    view = finder.findRequiredView(source, R.id.content_frame, "field 'mFrame'");
    target.mFrame = finder.castView(view, R.id.content_frame, "field 'mFrame'");
    view = finder.findRequiredView(source, R.id.back, "method 'actionBack'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View clicked
        ) {
          target.actionBack();
        }
      });
  }

  /**
   * Only the fields are nulled; the click listener set on the back view in inject stays attached.
   */
  @Override public void reset(T target) {
    target.mTitleView = null;
    target.mFrame = null;
  }
}
