/*
 * ButterKnife injector for the child row holder: inject fills the holder's four view fields from
 * the row view, and reset sets all four back to null. The grid view may be absent from the layout,
 * while the image, name and count views are required and make injection fail when missing.
 */
package com.zenverio.smartpiano.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenverio.smartpiano.R;

public class ChildSeriesFragment$GroupListAdapter$ChildViewHolder$$ViewInjector<T extends ChildSeriesFragment.GroupListAdapter.ChildViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findOptionalView gives null for a missing grid_view, so mGridView can stay null and bind
    // must check it.
    view = finder.findOptionalView(source, R.id.grid_view, null);
    target.mGridView = finder.castView(view, R.id.grid_view, "field 'mGridView'");
    view = finder.findRequiredView(source, R.id.image, "field 'mImageView'");
    target.mImageView = finder.castView(view, R.id.image, "field 'mImageView'");
    view = finder.findRequiredView(source, R.id.name, "field 'mNameView'");
    target.mNameView = finder.castView(view, R.id.name, "field 'mNameView'");
    view = finder.findRequiredView(source, R.id.count, "field 'mCountView'");
    target.mCountView = finder.castView(view, R.id.count, "field 'mCountView'");
  }

  @Override public void reset(T target) {
    target.mGridView = null;
    target.mImageView = null;
    target.mNameView = null;
    target.mCountView = null;
  }
}
