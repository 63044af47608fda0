/*
 * Adds a difficulty filter bar above the recycler list and turns each tap into a
 * SelectableFilterItem that subclasses handle in onFilterItemSelected. Empty results show the
 * no-search-result icon and text.
 */
package com.zenverio.smartpiano.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.ui.course.filter.FilterViewWrapper;
import com.zenverio.smartpiano.ui.score.category.SelectableFilterItem;

public abstract class BaseFilterFragment extends LceRecyclerFragment {

  /**
   * Starts at -1, which matches no list position.
   */
  protected int selectedIndex = -1;
  protected FilterViewWrapper filterView;

  private void initFilterView() {
    filterView = new FilterViewWrapper(getActivity());
    filterView.setFilterName(getString(R.string.course_difficulty));
    // Each tapped tag is wrapped with its selection state as read at that moment.
    filterView.setItemSelectListener(tag -> onFilterItemSelected(new SelectableFilterItem(tag, tag.isSelected())));
    addTopView(filterView);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    // Runs after super.onCreateView, so the base view exists before the bar is added.
    initFilterView();
    return view;
  }

  @Override protected int getExceptionIconRes() {
    return R.drawable.ic_no_search_result;
  }

  @Override protected int getExceptionTextRes() {
    return R.string.no_search_result;
  }

  protected abstract void onFilterItemSelected(SelectableFilterItem item);
}
