/*
 * A RecyclerView row listing past searches, with one SearchHistoryItemView per entry plus a
 * clear-all text. Row taps go straight to the SearchListener passed in. Row deletes come back to
 * this holder, which removes the row and tells the SearchHistoryListener, and clear-all taps go to
 * that listener as well.
 */
package com.zenverio.smartpiano.ui.search;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.db.searchhistory.SearchHistory;

import java.util.List;

public class SearchHistoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, SearchHistoryItemView.KeywordDeleteListener {
    @BindView(R.id.ll_history)
    LinearLayout linearLayout;
    @BindView(R.id.tv_clear)
    TextView clearAll;
    private SearchListener keywordClickListener;
    private SearchHistoryListener historyListener;

    public static SearchHistoryViewHolder create(ViewGroup viewGroup, SearchListener keywordClickListener, SearchHistoryListener historyListener) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_search_history, viewGroup, false);
        return new SearchHistoryViewHolder(itemView, keywordClickListener, historyListener);
    }

    /**
     * Rebuilds from scratch on each bind, so three entries give three rows; only each entry's name
     * is shown.
     */
    public void bindHistory(List<SearchHistory> histories) {
        linearLayout.removeAllViews();
        for (int i = 0; i < histories.size(); i++) {
            SearchHistoryItemView historyItemView = new SearchHistoryItemView(itemView.getContext());
            historyItemView.setText(histories.get(i).name);
            historyItemView.setKeywordClickListener(keywordClickListener);
            historyItemView.setKeywordDeleteListener(this);
            linearLayout.addView(historyItemView);
        }
    }

    private SearchHistoryViewHolder(View itemView, SearchListener keywordClickListener, SearchHistoryListener historyListener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.keywordClickListener = keywordClickListener;
        this.historyListener = historyListener;
        clearAll.setOnClickListener(this);
    }

    @Override
    public void onKeywordDelete(View view, String keyword) {
        // The row leaves the view at once; the keyword is then reported through onKeywordSelected.
        linearLayout.removeView(view);
        historyListener.onKeywordSelected(keyword);
    }

    @Override
    public void onClick(View v) {
        // Only clearAll has this listener, and the rows stay in place until the next bind.
        if (v == clearAll) {
            historyListener.onClearAll();
        }
    }

    /**
     * Callbacks the holder raises for a deleted row's keyword and for clear-all.
     */
    public interface SearchHistoryListener {
        void onKeywordSelected(String keyword);
        void onClearAll();
    }
}
