/*
 * Tablet form of the paged novice course list, shown as a two-column grid. The presenter, attached
 * in onAttach and detached in onDetach, delivers pages through courseLoaded, which clears the
 * adapter on a refresh and then appends. initView logs an analytics event, adds padding and
 * dividers, and starts the first load; loadData reloads and loadMore fetches the next page.
 */
package com.zenverio.smartpiano.ui.course.novice.tablet;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.analytics.Analyst;
import com.zenverio.smartpiano.model.course.NoviceModel;
import com.zenverio.smartpiano.mvp.course.CourseNoviceContract;
import com.zenverio.smartpiano.mvp.course.CourseNovicePresenter;
import com.zenverio.smartpiano.ui.LceRecyclerFragment;
import com.zenverio.smartpiano.ui.course.novice.CourseNoviceAdapter;
import com.zenverio.smartpiano.ui.widget.DividerItemDecoration;

import java.util.List;

public class CourseNoviceTabletFragment extends LceRecyclerFragment implements CourseNoviceContract.View {
  CourseNovicePresenter presenter;
  CourseNoviceAdapter adapter;

  public static CourseNoviceTabletFragment newInstance() {
    Bundle b = new Bundle();

    CourseNoviceTabletFragment fragment = new CourseNoviceTabletFragment();
    fragment.setArguments(b);
    return fragment;
  }

  /**
   * Each call adds two more decorations, so calling it again on the same view draws every divider
   * twice.
   */
  private void setupDecorations() {
    contentView.setPaddingTop(R.dimen.padding_header_novice);

    contentView.addItemDecoration(new DividerItemDecoration(
        getActivity(), LinearLayoutManager.HORIZONTAL, R.drawable.divider_novice_horizontal));
    contentView.addItemDecoration(new DividerItemDecoration(
        getActivity(), LinearLayoutManager.VERTICAL, R.drawable.divider_novice_vertical));
  }

  @Override protected RecyclerView.Adapter createAdapter() {
    return adapter;
  }

  @Override public void courseLoaded(List<NoviceModel> items) {
    // Clearing first on a refresh keeps the reloaded first page from being appended after the old
    // rows.
    if (isRefresh) adapter.clear();
    adapter.addItems(items);
  }

  @Override protected RecyclerView.LayoutManager createLayoutManager() {
    // Two spans, so courses fill the grid in rows of two.
    return new GridLayoutManager(getActivity(), 2);
  }

  @Override protected void initView() {
    Analyst.track("展示新手入门");
    // Runs before the load starts, so padding and dividers are in place when the first page is
    // drawn.
    setupDecorations();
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

  @Override public void onDetach() {
    super.onDetach();
    presenter.detachView();
  }

  @Override public void onResume() {
    super.onResume();
    adapter.notifyDataSetChanged();
  }
}
