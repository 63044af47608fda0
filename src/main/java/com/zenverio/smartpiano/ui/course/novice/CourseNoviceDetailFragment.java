/*
 * Shows one novice course's detail as a header view above a list of its sections, on the
 * load/content/error recycler screen of LceRecyclerFragment. The course id is put in the arguments
 * bundle by newInstance and read back in onCreate. The presenter, attached in onAttach and
 * detached in onDetach, loads the detail for that id and returns it through detailLoaded, which
 * fills both the header and the adapter.
 */
package com.zenverio.smartpiano.ui.course.novice;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenverio.smartpiano.model.course.NoviceDetailModel;
import com.zenverio.smartpiano.mvp.course.CourseNoviceDetailContract;
import com.zenverio.smartpiano.mvp.course.CourseNoviceDetailPresenter;
import com.zenverio.smartpiano.ui.LceRecyclerFragment;
import com.zenverio.smartpiano.util.DeviceUtil;

public class CourseNoviceDetailFragment extends LceRecyclerFragment
    implements CourseNoviceDetailContract.View {
  public static final String COURSE_ID = "course_id";

  /**
   * Package-private so the members injector can assign it; it must be set before onAttach, which
   * calls it.
   */
  CourseNoviceDetailPresenter presenter;
  CourseNoviceDetailAdapter adapter;
  private CourseNoviceDetailHeaderView headerView;
  private int courseId;

  public static CourseNoviceDetailFragment newInstance(int id) {
    Bundle b = new Bundle();
    b.putInt(COURSE_ID, id);

    CourseNoviceDetailFragment fragment = new CourseNoviceDetailFragment();
    fragment.setArguments(b);
    return fragment;
  }

  @Override protected RecyclerView.Adapter createAdapter() {
    return adapter;
  }

  @Override protected void loadMore() {
    /* not loading with any paging */
  }

  @Override public void detailLoaded(NoviceDetailModel model) {
    headerView.setNoviceDetailModel(model);
    adapter.setModel(model);
  }

  @Override protected void initView() {
    // initView asks with true and loadData with false; what the flag changes is decided by the
    // presenter.
    presenter.loadDetail(courseId, true);
  }

  @Override protected void loadData() {
    presenter.loadDetail(courseId, false);
  }

  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    presenter.attachView(this);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    courseId = getArguments().getInt(COURSE_ID);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View v = super.onCreateView(inflater, container, savedInstanceState);
    // The header exists only from here on, so detailLoaded must not arrive before onCreateView or
    // headerView is still null.
    headerView = new CourseNoviceDetailHeaderView(getActivity());
    addTopView(headerView);
    if (DeviceUtil.isTablet()) resetMargins();
    return v;
  }

  @Override public void onDetach() {
    super.onDetach();
    presenter.detachView();
  }

  @Override public void onResume() {
    super.onResume();
    // Rebinds every row when the screen comes back, so rows reflect state that changed while it
    // was away.
    adapter.notifyDataSetChanged();
  }
}
