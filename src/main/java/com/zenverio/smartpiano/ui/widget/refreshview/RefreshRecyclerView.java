/*
 * Combines a pull-to-refresh layout with a RecyclerView and routes both gestures to one
 * RefreshCallback. A pull resets the endless-scroll state and calls onRefresh(), and scrolling
 * near the end calls onLoadMore(). setLayoutManager() creates the scroll listener, so it must run
 * before a pull or scrollToTop(), and the callback must be set before either gesture fires.
 */
package com.zenverio.smartpiano.ui.widget.refreshview;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenverio.smartpiano.R;

public class RefreshRecyclerView extends FrameLayout {

    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.rv_data_set)
    RecyclerView dataView;

    private EndlessScrollListener endlessScrollListener;

    private RefreshCallback refreshCallback;

    public RefreshRecyclerView(Context context) {
        this(context, null);
    }

    public RefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public void setRefreshCallback(RefreshCallback refreshCallback) {
        this.refreshCallback = refreshCallback;
    }

    private void initView() {
        // Inflating with this as root adds the layout's children here, which ButterKnife.bind()
        // needs to find the two ids.
        inflate(getContext(), R.layout.view_refresh, this);
        ButterKnife.bind(this);
        // Lets items scroll through the padding set by setPaddingTop() or setPaddingStart().
        dataView.setClipToPadding(false);
        refreshLayout.setColorSchemeResources(
                R.color.refresh_progress);
        refreshLayout.setOnRefreshListener(() -> {
            endlessScrollListener.resetState();
            refreshCallback.onRefresh();
        });
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        dataView.setLayoutManager(layoutManager);
        endlessScrollListener = new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                // The page and count are not passed on, since the callback takes no arguments.
                refreshCallback.onLoadMore();
            }
        };
        dataView.addOnScrollListener(endlessScrollListener);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decor) {
        dataView.addItemDecoration(decor);
    }

    public void removeItemDecoration(RecyclerView.ItemDecoration decor) {
        dataView.removeItemDecoration(decor);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        dataView.setAdapter(adapter);
    }

    public void setRefreshing(boolean refreshing) {
        refreshLayout.setRefreshing(refreshing);
    }

    public void setPaddingTop(int resId) {
        // Takes a dimension resource id, not pixels, and sets the other three paddings to 0.
        dataView.setPadding(0, getResources().getDimensionPixelSize(resId), 0, 0);
    }

    public void setPaddingStart(int resId) {
        dataView.setPadding(getResources().getDimensionPixelSize(resId), 0, 0, 0);
    }

    public void disableRefresh() {
        refreshLayout.setEnabled(false);
    }

    public void scrollToTop() {
        dataView.scrollToPosition(0);
        // Also restarts paging, so the next load request counts from the first page.
        endlessScrollListener.resetState();
    }

    public boolean isRefreshing() {
        return refreshLayout.isRefreshing();
    }

    public interface RefreshCallback {

        void onRefresh();

        void onLoadMore();
    }
}
