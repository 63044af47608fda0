/*
 * Lists novice courses on a paged recycler screen built on LceRecyclerFragment. The presenter,
 * attached in onAttach and detached in onDetach, loads pages and reports them through
 * courseLoaded, which appends them to the adapter. initView logs an analytics event and starts the
 * first load, loadData reloads, and loadMore asks for the next page.
 */
package com.zenverio.smartpiano.ui.course.novice;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.analytics.Analyst;
import com.zenverio.smartpiano.model.course.NoviceModel;
import com.zenverio.smartpiano.mvp.course.CourseNoviceContract;
import com.zenverio.smartpiano.mvp.course.CourseNovicePresenter;
import com.zenverio.smartpiano.ui.LceRecyclerFragment;
import com.zenverio.smartpiano.ui.widget.DividerItemDecoration;

import java.util.List;

public class CourseNoviceFragment extends LceRecyclerFragment implements CourseNoviceContract.View {
  CourseNovicePresenter presenter;
  CourseNoviceAdapter adapter;

  public static CourseNoviceFragment newInstance() {
    Bundle b = new Bundle();

    CourseNoviceFragment fragment = new CourseNoviceFragment();
    fragment.setArguments(b);
    return fragment;
  }

  @Override protected RecyclerView.Adapter createAdapter() {
    return adapter;
  }

  @Override public void courseLoaded(List<NoviceModel> items) {
    // When the base class flags a refresh, the old rows are dropped first, so the reloaded first
    // page is not appended after them as duplicates.
    if (isRefresh) adapter.clear();
    adapter.addItems(items);
  }

  @Override protected RecyclerView.ItemDecoration createItemDecoration() {
    // The 1 is the value of LinearLayoutManager.VERTICAL, the constant the tablet screen passes by
    // name.
    return new DividerItemDecoration(getActivity(), 1, R.drawable.divider_null);
  }

  @Override protected void initView() {
    Analyst.track("展示新手入门");
    presenter.loadCourses(true);
  }

  @Override protected void loadMore() {
    presenter.loadNextPage();
  }

  @Override protected void loadData() {
    presenter.loadCourses(false);
  }

  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    presenter.attachView(this);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View v = super.onCreateView(inflater, container, savedInstanceState);
    // Runs after super.onCreateView because contentView is only available once the base class has
    // built the view.
    contentView.setPaddingTop(R.dimen.padding_rv_top);
    return v;
  }

  @Override public void onDetach() {
    super.onDetach();
    presenter.detachView();
  }

  @Override public void onResume() {
    super.onResume();
    adapter.notifyDataSetChanged();
  }
}
