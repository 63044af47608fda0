/*
 * Base for filter bars: both constructors reach the two-argument one, which calls initView once
 * the LinearLayout is built, and subclasses report a picked item through the listener set by
 * setItemSelectListener.
 */
package com.zenverio.smartpiano.ui.course.filter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.zenverio.smartpiano.model.FilterItem;
import com.zenverio.smartpiano.ui.score.category.SelectableFilterItem;

import java.util.List;

/**
 * This class is used to filter different course.
 */
public abstract class FilterView extends LinearLayout {

  /**
   * Null until a listener is set.
   */
  protected FilterItemSelectListener listener;

  public FilterView(Context context) {
    this(context, null);
  }

  public FilterView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  /**
   * Called from the constructor, before a subclass's own field initializers have run.
   */
  protected abstract void initView();

  public abstract void setFilterName(String name);

  public abstract void setTabName(String name);

  public abstract void addFilterItems(List<FilterItem> list);

  public void setItemSelectListener(FilterItemSelectListener listener) {
    this.listener = listener;
  }

  public interface FilterItemSelectListener {
    void select(SelectableFilterItem item);
  }
}
