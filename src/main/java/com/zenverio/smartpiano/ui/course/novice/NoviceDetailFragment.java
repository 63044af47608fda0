/*
 * Shows one novice course chapter as a header view above a recycler list of its songs. The course
 * id goes into the arguments bundle in newInstance and is read back in onCreate. The injected
 * ItemPresenter loads the chapter for that id and returns it through showItem, which fills the
 * header and the adapter. The presenter and adapter fields must be injected before onAttach,
 * because onAttach and createAdapter use them directly.
 */
package com.zenverio.smartpiano.ui.course.novice;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenverio.smartpiano.model.song.CourseNoviceDetailModel;
import com.zenverio.smartpiano.mvp.lesson.ItemContract;
import com.zenverio.smartpiano.mvp.lesson.ItemPresenter;
import com.zenverio.smartpiano.ui.LceRecyclerFragment;
import com.zenverio.smartpiano.util.DeviceUtil;

public class NoviceDetailFragment extends LceRecyclerFragment implements ItemContract.View {

    ItemPresenter presenter;
    NoviceDetailAdapter adapter;

    private int courseId;

    private CourseNoviceDetailHeaderView headerView;

    public static NoviceDetailFragment newInstance(int id) {
        Bundle args = new Bundle();
        // This key must match the one that onCreate reads.
        args.putInt("course_id", id);
        NoviceDetailFragment f = new NoviceDetailFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Registers this fragment as the presenter's view so the presenter can call showItem;
        // onDetach undoes this.
        presenter.attachView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws every row on each resume.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        presenter.detachView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null unless the fragment was built through newInstance or had
        // arguments set, so this line needs that bundle.
        courseId = getArguments().getInt("course_id");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        headerView = new CourseNoviceDetailHeaderView(getActivity());
        // The header goes above the list, and headerView keeps it so showItem can fill it later.
        addTopView(headerView);
        if (DeviceUtil.isTablet()) {
            resetMargins();
        }
        return view;
    }

    @Override
    protected void initView() {
        // Makes the same request as loadData, but passes true as the second argument.
        presenter.loadItem(courseId, true);
    }

    @Override
    protected void loadData() {
        presenter.loadItem(courseId, false);
    }

    /**
     * Empty, so scrolling to the end of a chapter asks for nothing further.
     */
    @Override
    protected void loadMore() {

    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        return adapter;
    }

    @Override
    public void showItem(CourseNoviceDetailModel item) {
        // The header and the adapter both take the same chapter object, so the heading and the
        // song rows stay in step.
        headerView.setNoviceDetailModel(item);
        adapter.setChapter(item);
    }
}
