/*
 * Base for filter widgets that show a filter name and a list of FilterItem choices, and report the
 * chosen one as a SelectableFilterTag through ItemSelectListener.
 */
package com.zenverio.smartpiano.ui.course.filter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.zenverio.smartpiano.model.FilterItem;
import com.zenverio.smartpiano.ui.score.category.SelectableFilterTag;

import java.util.List;

public abstract class BaseFilterView extends LinearLayout {

    /**
     * Subclasses read this field when an item is picked. It stays null until setItemSelectListener
     * runs.
     */
    protected ItemSelectListener itemSelectListener;

    public BaseFilterView(Context context) {
        this(context, null);
    }

    public BaseFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // initView runs inside the base constructor, before subclass field initializers. A
        // subclass field set there must therefore have no initializer, or that initializer
        // overwrites it.
        initView();
    }

    protected abstract void initView();

    public abstract void setTabName(String tabName);

    public abstract void setFilterName(String name);

    public abstract void setItems(List<FilterItem> items);

    public void setItemSelectListener(ItemSelectListener itemSelectListener) {
        this.itemSelectListener = itemSelectListener;
    }

    public interface ItemSelectListener {
        void onItemSelected(SelectableFilterTag item);
    }
}
