/*
 * Looks up the required view with id grid_view in the source and assigns it, cast to its field
 * type, to the target fragment's mGridView; reset sets that field back to null so the fragment
 * drops the reference.
 */
package com.zenverio.smartpiano.fragment.my;

import android.view.View;
import android.widget.GridView;

import butterknife.ButterKnife;

import com.zenverio.smartpiano.R;

// Generated code from Butter Knife. Do not modify!
public class CollectionsFragment$CourseFragment$$ViewInjector<T extends CollectionsFragment.CourseFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.grid_view, "field 'mGridView'");
    target.mGridView = finder.castView(view, R.id.grid_view, "field 'mGridView'");
  }

  @Override public void reset(T target) {
    target.mGridView = null;
  }
}
