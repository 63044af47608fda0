/*
 * Shows the novice songs in a two-column grid backed by HistoryPresenter. initView logs an
 * analytics event, sets padding and dividers, and starts the first load. loadData reloads and
 * loadMore asks for the next page, and every answer arrives through showChart. The base class's
 * isRefresh flag decides whether showChart replaces the grid's items or adds to them.
 */
package com.zenverio.smartpiano.ui.course.novice.grid;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.analytics.Analytics;
import com.zenverio.smartpiano.model.song.SongBrief;
import com.zenverio.smartpiano.mvp.lesson.ChartContract;
import com.zenverio.smartpiano.mvp.lesson.HistoryPresenter;
import com.zenverio.smartpiano.ui.LceRecyclerFragment;
import com.zenverio.smartpiano.ui.course.novice.CourseNoviceAdapter;
import com.zenverio.smartpiano.ui.widget.DividerItemDecoration;

import java.util.List;

public class NoviceGridFragment extends LceRecyclerFragment implements ChartContract.View {

    HistoryPresenter presenter;
    CourseNoviceAdapter adapter;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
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
        // Padding and dividers are set before the first load starts.
        setupDecorations();
        presenter.refresh(true);
    }

    private void setupDecorations() {
        // The top padding is given as a dimension resource id.
        contentView.setPaddingTop(R.dimen.padding_header_novice);

        // Two decorations are stacked, one with the horizontal drawable and one with the vertical
        // drawable, and both apply to every cell.
        contentView.addItemDecoration(new DividerItemDecoration(getActivity(), 0, R.drawable.divider_novice_horizontal));
        contentView.addItemDecoration(new DividerItemDecoration(getActivity(), 1, R.drawable.divider_novice_vertical));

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
    protected RecyclerView.Adapter createAdapter() {
        return adapter;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // A span count of 2 puts two items in each row, so 5 songs fill three rows and the last
        // row holds one.
        return new GridLayoutManager(getActivity(), 2);
    }

    @Override
    public void showChart(List<SongBrief> charts) {
        // On a refresh the old cells are removed first. Otherwise the new page is added after the
        // cells already shown.
        if (isRefresh) {
            adapter.clear();
        }
        adapter.addItems(charts);
    }
}
