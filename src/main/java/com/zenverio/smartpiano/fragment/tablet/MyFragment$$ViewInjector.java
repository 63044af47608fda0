/*
 * Binds the tablet MyFragment's option list: inject stores the option_list_view view in
 * mOptionListView, failing if the layout lacks it or it is not a ListView, and reset clears the
 * field again.
 */
package com.zenverio.smartpiano.fragment.tablet;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.zenverio.smartpiano.R;

public class MyFragment$$ViewInjector<T extends MyFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    target.mOptionListView = finder.castView((View) finder.findRequiredView(source, R.id.option_list_view, "field 'mOptionListView'"), R.id.option_list_view, "field 'mOptionListView'");
  }

  @Override public void reset(T target) {
    target.mOptionListView = null;
  }
}
