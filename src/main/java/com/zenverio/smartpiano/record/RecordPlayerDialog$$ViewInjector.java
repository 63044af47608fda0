/*
 * ButterKnife injector for RecordPlayerDialog: inject looks up each required view in source, casts
 * it into the dialog's field, and attaches click listeners for the cancel, delete and share
 * handlers; reset nulls the three view fields.
 */
package com.zenverio.smartpiano.record;

import android.view.View;

import butterknife.ButterKnife;

import com.zenverio.smartpiano.R;

public class RecordPlayerDialog$$ViewInjector<T extends RecordPlayerDialog> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
      // findRequiredView fails with an exception quoting its description when an id is absent, so
      // every listed id must exist in the inflated layout.
      View view;
      view = finder.findRequiredView(source, R.id.play, "field 'mPlayCheckBox'");
      target.mPlayCheckBox = finder.castView(view, R.id.play, "field 'mPlayCheckBox'");
      view = finder.findRequiredView(source, R.id.seekBar, "field 'mProgressSeekBar'");
      target.mProgressSeekBar = finder.castView(view, R.id.seekBar, "field 'mProgressSeekBar'");
      view = finder.findRequiredView(source, R.id.title, "field 'mTitleView'");
      target.mTitleView = finder.castView(view, R.id.title, "field 'mTitleView'");
      view = finder.findRequiredView(source, R.id.cancel, "method 'actionCancel'");
      view.setOnClickListener(new CancelClickListener(this, target));
      view = finder.findRequiredView(source, R.id.delete, "method 'actionDelete'");
      view.setOnClickListener(new DeleteClickListener(this, target));
      view = finder.findRequiredView(source, R.id.share, "method 'actionShare'");
      view.setOnClickListener(new ShareClickListener(this, target));
    }

  /**
   * Only the field references are cleared; listeners already set on the views stay attached.
   */
  @Override public void reset(T target) {
      target.mPlayCheckBox = null;
      target.mProgressSeekBar = null;
      target.mTitleView = null;
  }
}
