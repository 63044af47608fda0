/*
 * Binds AdultSingleFragment's grid field to the required grid_view id in the inflated layout,
 * throwing if the id is absent; reset clears that field reference again.
 */
package com.zenverio.smartpiano.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.widget.HeaderGridView;

public class AdultSingleFragment$$ViewInjector<T extends com.zenverio.smartpiano.fragment.AdultSingleFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.grid_view, "field 'mGridView'");
    target.mGridView = finder.castView(view, R.id.grid_view, "field 'mGridView'");
  }

  @Override public void reset(T target) {
    target.mGridView = null;
  }
}
