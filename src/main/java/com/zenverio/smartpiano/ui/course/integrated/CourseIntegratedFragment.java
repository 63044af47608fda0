/*
 * Shows integrated courses in a grid with a difficulty filter above it. The presenter is attached
 * in onAttach and detached in onDetach; initView asks it for the filter and the first course page,
 * and its callbacks filterLoaded and courseLoaded push results into the filter bar and the
 * adapter. Layout manager, adapter and item spacing are supplied to the base class through the
 * create overrides.
 */
package com.zenverio.smartpiano.ui.course.integrated;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.analytics.Analyst;
import com.zenverio.smartpiano.model.CollectionModel;
import com.zenverio.smartpiano.model.FilterItem;
import com.zenverio.smartpiano.mvp.course.CourseIntegratedContract;
import com.zenverio.smartpiano.mvp.course.CourseIntegratedPresenter;
import com.zenverio.smartpiano.ui.BaseFilterFragment;
import com.zenverio.smartpiano.ui.score.category.SelectableFilterItem;
import com.zenverio.smartpiano.ui.widget.GridItemDecoration;
import com.zenverio.smartpiano.util.DeviceUtil;

import java.util.List;

/**
 * This class is fragment of no.2 course page.
 */
public class CourseIntegratedFragment extends BaseFilterFragment
    implements CourseIntegratedContract.View {

  CourseIntegratedPresenter presenter;
  CourseIntegratedAdapter adapter;

  public static CourseIntegratedFragment newInstance() {
    Bundle args = new Bundle();
    CourseIntegratedFragment fragment = new CourseIntegratedFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The presenter must already be injected here; otherwise attachView fails with a
    // NullPointerException.
    presenter.attachView(this);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    contentView.setPaddingTop(R.dimen.padding_rv_top);
    return view;
  }

  @Override public void onDetach() {
    super.onDetach();
    presenter.detachView();
  }

  @Override protected void onFilterItemSelected(SelectableFilterItem item) {
    // Marking a refresh makes the next courseLoaded clear the adapter before adding, so courses of
    // the previous difficulty are dropped.
    isRefresh = true;
    selectedIndex = item.id;
    // An item id of -1 sets the tab label back to the course_difficulty text.
    if (selectedIndex == -1) {
      filterView.setTabName(getString(R.string.course_difficulty));
    }
    presenter.loadCourses(selectedIndex, true);
    // Records the chosen index as an analytics event.
    Analyst.track("筛选课堂难度", "曲集难度", Integer.valueOf(selectedIndex));
  }

  @Override protected RecyclerView.LayoutManager createLayoutManager() {
    if (DeviceUtil.isTablet()) {
      // Tablets get five columns, other devices two.
      return new GridLayoutManager(getActivity(), 5);
    } else {
      return new GridLayoutManager(getActivity(), 2);
    }
  }

  @Override protected RecyclerView.Adapter createAdapter() {
    return adapter;
  }

  @Override protected RecyclerView.ItemDecoration createItemDecoration() {
    return new GridItemDecoration(getActivity(), R.dimen.spacing_grid_out,
        R.dimen.spacing_grid_inside);
  }

  @Override protected void initView() {
    presenter.loadFilter();
    presenter.loadCourses(selectedIndex, true);
  }

  @Override protected void loadMore() {
    presenter.loadNextPage();
  }

  @Override protected void loadData() {
    // Reloads with the current difficulty, passing false where filter changes and initView pass
    // true.
    presenter.loadCourses(selectedIndex, false);
  }

  @Override
  public void filterLoaded(List<FilterItem> list) {
    filterView.setItems(list);
  }

  @Override
  public void courseLoaded(List<CollectionModel> list) {
    // Without a refresh the new list is appended, as when loadMore fetches the next page.
    if (isRefresh) {
      adapter.clear();
    }
    adapter.addItems(list);
  }
}
