/*
 * attach adds a ProgressBar footer and makes this object the list's scroll listener. Scroll events
 * are passed on to the LoadingContext's own listener, and reaching the end starts the next page.
 * The loading flag is set by setLoading and stays true until showEmptyView or showContentView
 * clears it. That stops repeated loads while one is running. attach must be called before any
 * other method, because they use the list and the context it stores.
 */
package com.zenverio.smartpiano.widget;

import android.content.Context;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ProgressBar;

/**
 * Shows a loading row under a list while a page loads and asks its LoadingContext for the next
 * page when the list is scrolled to its end.
 */
public class ListLoadingHelper implements AbsListView.OnScrollListener {

    public abstract static class LoadingContext {
        public abstract void setLoadingState(boolean isLoading);

        public abstract boolean hasMoreData();

        public abstract AbsListView.OnScrollListener getUserScrollListener();

        /**
         * Starts loading the next page; the default has nothing more to load.
         */
        public void loadMore() {
        }
    }

    private final Context context;
    private AbsListView listView;
    private LoadingContext loadingContext;
    private ProgressBar loadingView;
    /**
     * True from the start of a page load until the screen reports empty or content; while true,
     * scrolling does not start another load.
     */
    private boolean loading;

    public ListLoadingHelper(Context context) {
        this.context = context;
    }

    public void attach(AbsListView listView, LoadingContext loadingContext) {
        this.listView = listView;
        this.loadingContext = loadingContext;
        loadingView = new ProgressBar(context);
        loadingView.setVisibility(View.GONE);
        // Only a ListView gets the spinner as a footer, added as not selectable; for other list
        // types the spinner is never shown in the list.
        if (listView instanceof ListView) {
            ((ListView) listView).addFooterView(loadingView, null, false);
        }
        // This replaces any scroll listener already set, which is why the context's own listener
        // is forwarded by hand.
        listView.setOnScrollListener(this);
    }

    /**
     * Loads again from the first page.
     */
    public void reload() {
        showLoadingView();
        loadingContext.loadMore();
    }

    public void showLoadingView() {
        setLoading(true);
        // Hides the "no data" view so it does not show together with the spinner.
        if (listView.getEmptyView() != null) {
            listView.getEmptyView().setVisibility(View.GONE);
        }
    }

    public void showEmptyView() {
        setLoading(false);
        if (listView.getEmptyView() != null) {
            listView.getEmptyView().setVisibility(View.VISIBLE);
        }
    }

    public void showContentView(Object data) {
        setLoading(false);
        listView.setVisibility(View.VISIBLE);
    }

    private void setLoading(boolean isLoading) {
        loading = isLoading;
        loadingView.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        // The context is told about every change, so its own loading display follows this helper's
        // state.
        loadingContext.setLoadingState(isLoading);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        AbsListView.OnScrollListener user = loadingContext.getUserScrollListener();
        if (user != null) {
            user.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        AbsListView.OnScrollListener user = loadingContext.getUserScrollListener();
        if (user != null) {
            user.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
        // For example, with items 15 to 19 of 20 visible, 15 + 5 >= 20 starts a load. A total of 0
        // is skipped, so an empty list does not start one.
        if (!loading && totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount
                && loadingContext.hasMoreData()) {
            setLoading(true);
            loadingContext.loadMore();
        }
    }
}
