package com.zenverio.smartpiano.fragment;

import android.view.View;
import android.widget.AbsListView;

/**
 * Slides the kara title bar up with the grid as its first rows scroll away, at most by its own
 * height.
 */
final class KaraScrollListener implements AbsListView.OnScrollListener {
    private final KaraGameFragment fragment;
    private View titleView;

    KaraScrollListener(KaraGameFragment fragment) {
        this.fragment = fragment;
    }

    KaraScrollListener attachTitleView(View titleView) {
        this.titleView = titleView;
        return this;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (titleView == null) {
            return;
        }
        int maxOffset = titleView.getHeight();
        View first = view.getChildAt(0);
        int offset = firstVisibleItem == 0 && first != null ? Math.min(-first.getTop(), maxOffset) : maxOffset;
        titleView.setTranslationY(-offset);
    }
}
