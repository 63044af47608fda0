package com.zenverio.smartpiano.adapter;

import android.content.Context;
import android.widget.BaseExpandableListAdapter;

import java.util.List;

/**
 * An ExpandableListView adapter over a list of groups; subclasses say how a group holds its
 * children and build the views.
 */
public abstract class BaseExpandableAdapter<T> extends BaseExpandableListAdapter {
    protected Context mContext;
    protected List<T> mDataList;

    protected BaseExpandableAdapter(Context context) {
        mContext = context;
    }

    /**
     * Replaces the groups and redraws the list.
     */
    public void setDataList(List<T> dataList) {
        mDataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mDataList.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
