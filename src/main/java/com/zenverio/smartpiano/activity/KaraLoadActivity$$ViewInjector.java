/*
 * Binds the four views that KaraLoadActivity marks with @InjectView. Each view is looked up by id
 * through the ButterKnife finder and then cast to the field's type; reset clears the same fields
 * again.
 */
package com.zenverio.smartpiano.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.zenverio.smartpiano.R;

public class KaraLoadActivity$$ViewInjector<T extends com.zenverio.smartpiano.activity.KaraLoadActivity> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView fails if an id is absent from the source, and the quoted field name appears
   * in that error. Each lookup is followed by a castView to the target field's declared type.
   */
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.kara_load_background, "field 'mBackground'");
    target.mBackground = finder.castView(view, R.id.kara_load_background, "field 'mBackground'");
    view = finder.findRequiredView(source, R.id.kara_title, "field 'mKaraTitleView'");
    target.mKaraTitleView = finder.castView(view, R.id.kara_title, "field 'mKaraTitleView'");
    view = finder.findRequiredView(source, R.id.kara_cover, "field 'mKaraCoverView'");
    target.mKaraCoverView = finder.castView(view, R.id.kara_cover, "field 'mKaraCoverView'");
    view = finder.findRequiredView(source, R.id.progressbar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.progressbar, "field 'mProgressBar'");
  }

  /**
   * Nulls every bound field, so the target stops holding the views after unbinding.
   */
  @Override public void reset(T target) {
    target.mBackground = null;
    target.mKaraTitleView = null;
    target.mKaraCoverView = null;
    target.mProgressBar = null;
  }
}
