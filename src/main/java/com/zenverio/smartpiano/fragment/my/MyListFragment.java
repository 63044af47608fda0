package com.zenverio.smartpiano.fragment.my;

import android.os.Bundle;
import android.view.View;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.fragment.BaseFragment2;
import com.zenverio.smartpiano.history.data.HistoryDataSource;

import java.util.List;

/**
 * One page of the history or favourites screen: a list of the items kept in its data source.
 * The list is loaded when the view is created and again each time the page is shown.
 */
public abstract class MyListFragment<T> extends BaseFragment2 {
    protected HistoryDataSource<T> dataSource;
    protected List<T> dataList;

    protected abstract HistoryDataSource getDataSource();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadData(false, getArguments());
    }

    @Override
    public void onResume() {
        super.onResume();
        onVisible(true, getArguments());
    }

    /**
     * Reloads the list each time the page is shown.
     */
    public void onVisible(boolean visible, Bundle lazyOnVisibleArgs) {
        if (visible) {
            loadData(true, lazyOnVisibleArgs);
        }
    }

    @SuppressWarnings("unchecked")
    public void loadData(boolean isRefresh, Bundle bundle) {
        dataSource = getDataSource();
        dataList = dataSource.load();
        updateEmptyView();
    }

    protected void updateEmptyView() {
        setCount(dataList == null ? 0 : dataList.size());
    }

    /**
     * Shows the page's empty view when it holds no items.
     */
    protected void setCount(int count) {
        View emptyView = getView() == null ? null : getView().findViewById(R.id.empty_view);
        if (emptyView != null) {
            emptyView.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
        }
    }
}
