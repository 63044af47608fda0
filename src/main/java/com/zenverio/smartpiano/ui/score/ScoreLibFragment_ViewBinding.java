/*
 * Connects a ScoreLibFragment to its view tree. The tab strip and pager are required and the
 * container is optional. The search and play-record views get debounced click listeners that call
 * toSearch and toPlayRecord, but only when the layout has those views. unbind nulls the fields and
 * detaches whichever listeners were attached, and it works only once.
 */
package com.zenverio.smartpiano.ui.score;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.zenverio.smartpiano.R;

public class ScoreLibFragment_ViewBinding implements Unbinder {
    private ScoreLibFragment target;

    private View viewSearch;
    private View viewPlayRecord;

    public ScoreLibFragment_ViewBinding(final ScoreLibFragment target, View source) {
        this.target = target;

        View view;
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tabLayout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_score, "field 'viewPager'", ViewPager.class);
        // Optional lookup: container is left null when the layout has no such view.
        target.container = Utils.findOptionalViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
        // Plain findViewById is used here, so a layout without this view skips the listener
        // instead of failing.
        view = source.findViewById(R.id.tv_search);
        if (view != null) {
            // Remembered only when the view is found, which is what the null checks in unbind rely
            // on.
            viewSearch = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.toSearch();
                }
            });
        }
        view = source.findViewById(R.id.iv_play_record);
        if (view != null) {
            viewPlayRecord = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.toPlayRecord();
                }
            });
        }
    }

    @Override
    public void unbind() {
        ScoreLibFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
        target.container = null;

        // Null when the view was absent at bind time, leaving nothing to detach.
        if (viewSearch != null) {
            viewSearch.setOnClickListener(null);
            viewSearch = null;
        }
        if (viewPlayRecord != null) {
            viewPlayRecord.setOnClickListener(null);
            viewPlayRecord = null;
        }
    }
}
