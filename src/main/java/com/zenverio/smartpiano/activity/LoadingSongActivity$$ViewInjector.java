/*
 * Binds the four views that LoadingSongActivity marks with @InjectView. Each id is looked up
 * through the ButterKnife finder, which fails if a view is absent, then cast to the field's type.
 * Reset nulls the same fields.
 */
package com.zenverio.smartpiano.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.zenverio.smartpiano.R;

public class LoadingSongActivity$$ViewInjector<T extends com.zenverio.smartpiano.activity.LoadingSongActivity> implements ButterKnife.Injector<T> {
  /**
   * The order of lookups has no effect; each field is set from its own id.
   */
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.progressBar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.progressBar, "field 'mProgressBar'");
    view = finder.findRequiredView(source, R.id.image, "field 'mImageView'");
    target.mImageView = finder.castView(view, R.id.image, "field 'mImageView'");
    view = finder.findRequiredView(source, R.id.title, "field 'mTitleView'");
    target.mTitleView = finder.castView(view, R.id.title, "field 'mTitleView'");
    view = finder.findRequiredView(source, R.id.progress, "field 'mProgressView'");
    target.mProgressView = finder.castView(view, R.id.progress, "field 'mProgressView'");
  }

  /**
   * Clears every bound field so the target no longer holds the views.
   */
  @Override public void reset(T target) {
    target.mProgressBar = null;
    target.mImageView = null;
    target.mTitleView = null;
    target.mProgressView = null;
  }
}
