package com.zenverio.smartpiano.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.zenverio.smartpiano.adapter.BaseListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * One result page of the search screen: a list of what the last keyword found; a tap on a row
 * goes to the click listener.
 */
public abstract class SearchableFragment<T> extends BaseFragment2 implements AdapterView.OnItemClickListener {

    public interface OnResultClickListener<T> {
        void onResultClick(T item);
    }

    /** Results asked for per search; the search endpoints page by page number and limit. */
    protected static final int PAGE_SIZE = 50;

    private OnResultClickListener<T> clickListener;
    private ResultAdapter adapter;
    private List<T> results = new ArrayList<>();
    protected String keyword;

    public void setClickListener(OnResultClickListener<T> clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Looks the keyword up; the results replace the shown ones when they arrive.
     */
    public void search(String keyword) {
        this.keyword = keyword;
        load(keyword);
    }

    /**
     * Called when this page's tab is checked: a search that found nothing yet is tried again.
     */
    public void onTabChecked() {
        if (keyword != null && results.isEmpty()) {
            load(keyword);
        }
    }

    protected abstract void load(String keyword);

    protected abstract String titleOf(T item);

    protected abstract String subtitleOf(T item);

    /**
     * Shows what a search for the given keyword found; results of an older keyword, arriving
     * after a newer search, are dropped.
     */
    protected final void showResults(String forKeyword, List<T> list) {
        if (!forKeyword.equals(keyword)) {
            return;
        }
        results = list == null ? new ArrayList<T>() : list;
        if (adapter != null) {
            adapter.setDataList(results);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = new ListView(getActivity());
        adapter = new ResultAdapter();
        adapter.setDataList(results);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        return listView;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (clickListener != null) {
            clickListener.onResultClick((T) parent.getItemAtPosition(position));
        }
    }

    private class ResultAdapter extends BaseListAdapter<T> {
        ResultAdapter() {
            super(getActivity());
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = mInflater.inflate(android.R.layout.simple_list_item_2, parent, false);
            }
            T item = getItem(position);
            ((TextView) convertView.findViewById(android.R.id.text1)).setText(titleOf(item));
            ((TextView) convertView.findViewById(android.R.id.text2)).setText(subtitleOf(item));
            return convertView;
        }
    }
}
