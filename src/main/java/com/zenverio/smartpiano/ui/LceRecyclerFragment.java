/*
 * A list screen with loading, empty, error and content states built on a RefreshRecyclerView.
 * onCreateView sets up the layout manager, the optional decoration, the adapter and the refresh
 * callbacks, then calls initView. Pull-to-refresh and the retry button call loadData, and
 * load-more calls loadMore. The MvpView callbacks map to setViewState codes, which toggle the
 * spinner, the exception panel, the retry button and the list's visibility.
 */
package com.zenverio.smartpiano.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenverio.smartpiano.ErrorHandler;
import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.mvp.MvpView;
import com.zenverio.smartpiano.ui.main.MainActivity;
import com.zenverio.smartpiano.ui.widget.refreshview.RefreshRecyclerView;

public abstract class LceRecyclerFragment extends BaseFragment implements MvpView {

    @BindView(R.id.toolbar)
    Toolbar titleBar;
    @BindView(R.id.iv_back)
    ImageView backBtn;
    @BindView(R.id.tv_toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.ll_container)
    protected LinearLayout container;
    @BindView(R.id.ll_exception)
    View exceptionView;
    @BindView(R.id.iv_exception)
    ImageView exceptionImageView;
    @BindView(R.id.tv_exception)
    TextView exceptionTextView;
    @BindView(R.id.btn_retry)
    TextView retryBtn;

    @BindView(R.id.rv_content)
    protected RefreshRecyclerView contentView;
    @BindView(R.id.frame_layout_blank)
    protected FrameLayout blankLayout;

    /**
     * Set to true by pull-to-refresh and to false by load-more before each call; retry leaves it
     * unchanged. Subclasses read it to decide whether new data replaces or extends the list.
     */
    protected boolean isRefresh = true;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_base_refresh;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The title bar, back button and blank layout start hidden; setTitle and showBackButton
        // reveal the first two.
        titleBar.setVisibility(View.GONE);
        backBtn.setVisibility(View.GONE);
        blankLayout.setVisibility(View.GONE);
        contentView.setLayoutManager(createLayoutManager());
        // The decoration is added only when the hook returns non-null; the default returns null,
        // so no decoration is added.
        if (createItemDecoration() != null) {
            contentView.addItemDecoration(createItemDecoration());
        }
        contentView.setAdapter(createAdapter());
        contentView.setRefreshCallback(new RefreshRecyclerView.RefreshCallback() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                loadData();
            }

            @Override
            public void onLoadMore() {
                // Load-more is ignored while the refresh spinner runs, so a refresh and an append
                // never overlap.
                if (!contentView.isRefreshing()) {
                    isRefresh = false;
                    loadMore();
                }
            }
        });

        if (view != null) {
            // The root view takes focus so that its key listener receives the back key.
            view.setFocusableInTouchMode(true);
            view.requestFocus();
            view.setOnKeyListener((v, keyCode, event) -> {
                // On key up, a MainActivity host with back-stack entries pops one fragment, and
                // any other host falls back to the activity's back handling. Returning true
                // consumes the key, while key-down events return false.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    if (getActivity() instanceof MainActivity && getFragmentManager().getBackStackEntryCount() > 0) {
                        getFragmentManager().popBackStack();
                    } else {
                        getActivity().onBackPressed();
                    }
                    return true;
                }
                return false;
            });
        }

        // initView runs last, after the adapter and callbacks are in place.
        initView();

        return view;
    }

    public void addTopView(View view) {
        // Index 1 places the view after the container's first child; each later call inserts at
        // index 1 again, so the newest view sits directly below that child. The exception view is
        // then padded down to clear the added bar.
        container.addView(view, 1);
        exceptionView.setPadding(0, getResources().getDimensionPixelSize(R.dimen.error_adjustment_top_padding), 0, 0);
    }

    @OnClick(R.id.btn_retry)
    void retry() {
        loadData();
    }

    @Override
    public void showLoading() {
        setViewState(0);
    }

    @Override
    public void showEmpty() {
        setViewState(1);
    }

    @Override
    public void showError(Throwable error, boolean pullToRefresh) {
        // A network error from pull-to-refresh replaces the list with the network-error panel and
        // retry button. Any other error only stops the spinner and lets ErrorHandler report it, so
        // the current list stays visible.
        if (pullToRefresh && ErrorHandler.isNetworkError(error)) {
            setViewState(2);
        } else {
            contentView.setRefreshing(false);
            ErrorHandler.handle(getActivity(), error);
        }
    }

    @Override
    public void hideLoading() {
        setViewState(3);
    }

    @OnClick(R.id.iv_back)
    public void back() {
        getFragmentManager().popBackStack();
    }

    public void setTitle(int titleId) {
        titleBar.setVisibility(View.VISIBLE);
        toolbarTitle.setText(titleId);
    }

    public void showBackButton() {
        backBtn.setVisibility(View.VISIBLE);
    }

    protected abstract void initView();
    protected abstract RecyclerView.Adapter createAdapter();

    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    protected RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    protected abstract void loadData();
    protected abstract void loadMore();

    // 0: loading, 1: empty, 2: network error, 3: content
    private void setViewState(int currentView) {
        // State 0 only starts the spinner and leaves visibility alone. States 1 and 2 hide the
        // list, and 3 shows it and hides the exception image and text, while exceptionView itself
        // is never hidden.
        switch (currentView) {
            case 0:
                contentView.setRefreshing(true);
                break;
            case 1:
                contentView.setRefreshing(false);
                showExceptionView(getExceptionIconRes(), getExceptionTextRes());
                retryBtn.setVisibility(View.GONE);
                contentView.setVisibility(View.GONE);
                break;
            case 2:
                contentView.setRefreshing(false);
                showExceptionView(R.drawable.ic_no_network, R.string.error_network);
                retryBtn.setVisibility(View.VISIBLE);
                contentView.setVisibility(View.GONE);
                break;
            case 3:
                contentView.setRefreshing(false);
                contentView.setVisibility(View.VISIBLE);
                hideExceptionView();
                retryBtn.setVisibility(View.GONE);
                break;
        }
    }

    private void showExceptionView(int icon, int text) {
        exceptionImageView.setImageResource(icon);
        // -1 as the text resource means use getExceptionText. With the base defaults,
        // getExceptionTextRes returns -1 and getExceptionText returns "", so the empty state shows
        // the icon with blank text.
        if (text == -1) {
            exceptionTextView.setText(getExceptionText());
        } else {
            exceptionTextView.setText(text);
        }
        exceptionImageView.setVisibility(View.VISIBLE);
        exceptionTextView.setVisibility(View.VISIBLE);
    }

    private void hideExceptionView() {
        exceptionImageView.setVisibility(View.GONE);
        exceptionTextView.setVisibility(View.GONE);
    }

    protected int getExceptionIconRes() {
        return R.drawable.ic_no_network;
    }

    protected int getExceptionTextRes() {
        return -1;
    }

    protected String getExceptionText() {
        return "";
    }

    public void resetMargins() {
        // New LayoutParams replace the existing ones, so width and height go back to match_parent
        // along with the zero margins.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.leftMargin = 0;
        layoutParams.rightMargin = 0;
        contentView.setLayoutParams(layoutParams);
    }

    public void setMargins(int left, int right) {
        // Same replacement as resetMargins, but with the given left and right margins in pixels.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.leftMargin = left;
        layoutParams.rightMargin = right;
        contentView.setLayoutParams(layoutParams);
    }

    public void refreshContent() {
        contentView.disableRefresh();
    }
}
