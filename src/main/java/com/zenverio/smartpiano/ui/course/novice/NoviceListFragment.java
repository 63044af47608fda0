/*
 * Shows the novice song list as a paged recycler list backed by HistoryPresenter. initView logs an
 * analytics event and starts the first load, loadData reloads, and loadMore asks for the next
 * page. Every answer comes back through showChart. The base class's isRefresh flag decides whether
 * showChart replaces the adapter's rows or adds to them.
 */
package com.zenverio.smartpiano.ui.course.novice;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.analytics.Analytics;
import com.zenverio.smartpiano.model.song.SongBrief;
import com.zenverio.smartpiano.mvp.lesson.ChartContract;
import com.zenverio.smartpiano.mvp.lesson.HistoryPresenter;
import com.zenverio.smartpiano.ui.LceRecyclerFragment;
import com.zenverio.smartpiano.ui.widget.DividerItemDecoration;

import java.util.List;

public class NoviceListFragment extends LceRecyclerFragment implements ChartContract.View {

    HistoryPresenter presenter;
    CourseNoviceAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // The top padding comes from a dimension resource id rather than a pixel value.
        contentView.setPaddingTop(R.dimen.padding_rv_top);

        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Lets the presenter call showChart on this fragment; onDetach undoes this.
        presenter.attachView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        presenter.detachView();
    }

    @Override
    protected void initView() {
        Analytics.trackEvent("展示新手入门");
        // The first load passes true, and later reloads from loadData pass false.
        presenter.refresh(true);
    }

    @Override
    protected void loadData() {
        presenter.refresh(false);
    }

    @Override
    protected void loadMore() {
        presenter.loadMore();
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new DividerItemDecoration(getActivity(), 1, R.drawable.divider_null);
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        return adapter;
    }

    @Override
    public void showChart(List<SongBrief> charts) {
        // When isRefresh is set, the old rows are dropped first, so a reload of 10 songs shows 10
        // rows. Otherwise the page is added after the current rows, so 10 rows plus a page of 10
        // gives 20.
        if (isRefresh) {
            adapter.clear();
        }
        adapter.addItems(charts);
    }
}
