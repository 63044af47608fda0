/*
 * Picks a concrete filter view by device type, horizontal on tablets and vertical otherwise, and
 * adds it as its only child. Every setter is forwarded to that inner view.
 */
package com.zenverio.smartpiano.ui.course.filter;

import android.content.Context;
import android.util.AttributeSet;

import com.zenverio.smartpiano.model.FilterItem;
import com.zenverio.smartpiano.util.DeviceUtil;

import java.util.List;

public class FilterViewWrapper extends BaseFilterView {

    /**
     * This field has no initializer, which keeps the value assigned during the super constructor
     * call.
     */
    private BaseFilterView filterView;

    public FilterViewWrapper(Context context) {
        this(context, null);
    }

    public FilterViewWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initView() {
        // Runs from the base constructor, so filterView is set before any forwarding setter can be
        // called.
        if (DeviceUtil.isTablet()) {
            filterView = new HorizontalFilterView(getContext());
        } else {
            filterView = new VerticalFilterView(getContext());
        }
        addView(filterView);
    }

    @Override
    public void setTabName(String tabName) {
        filterView.setTabName(tabName);
    }

    @Override
    public void setFilterName(String name) {
        filterView.setFilterName(name);
    }

    @Override
    public void setItems(List<FilterItem> items) {
        filterView.setItems(items);
    }

    @Override
    public void setItemSelectListener(ItemSelectListener itemSelectListener) {
        // The listener goes to the inner view, which fires it. This wrapper's own
        // itemSelectListener field stays null.
        filterView.setItemSelectListener(itemSelectListener);
    }
}
