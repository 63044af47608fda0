/*
 * Binds the view with id grid_view from the given source to the kara page's mGridView during
 * inject, with the finder reporting an error if it is absent; reset nulls the field so the view is
 * no longer referenced.
 */
package com.zenverio.smartpiano.fragment.my;

import android.view.View;
import android.widget.GridView;

import butterknife.ButterKnife;

import com.zenverio.smartpiano.R;

// Generated code from Butter Knife. Do not modify!
public class CollectionsFragment$KaraFragment$$ViewInjector<T extends CollectionsFragment.KaraFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.grid_view, "field 'mGridView'");
    target.mGridView = finder.castView(view, R.id.grid_view, "field 'mGridView'");
  }

  @Override public void reset(T target) {
    target.mGridView = null;
  }
}
