/*
 * One history row that shows a keyword with a delete icon. A tap on the icon logs an event and
 * hands the row and keyword to a KeywordDeleteListener; any other tap on the row logs a different
 * event and sends the keyword to a SearchListener. Both listeners are set after construction.
 */
package com.zenverio.smartpiano.ui.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.analytics.Analytics;

public class SearchHistoryItemView extends LinearLayout implements View.OnClickListener {
    @BindView(R.id.tv_keyword)
    TextView keywordView;
    @BindView(R.id.iv_delete)
    ImageView deleteView;
    private SearchListener keywordClickListener;
    private KeywordDeleteListener deleteListener;

    public SearchHistoryItemView(Context context) {
        this(context, null);
    }

    public SearchHistoryItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView();
    }

    public void setKeywordClickListener(SearchListener keywordClickListener) {
        this.keywordClickListener = keywordClickListener;
    }

    public void setKeywordDeleteListener(KeywordDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void setText(String s) {
        keywordView.setText(s);
    }

    private void setupView() {
        inflate(getContext(), R.layout.item_search_history, this);
        ButterKnife.bind(this);
        // The row listens to itself and to the icon, so onClick tells the two apart by the view
        // passed in.
        setOnClickListener(this);
        deleteView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Neither listener is null-checked, so each must be set before the matching tap.
        if (v == deleteView) {
            Analytics.trackEventWithProperty("搜索页-删除搜索记录", "搜索词", keywordView.getText().toString());
            deleteListener.onKeywordDelete(this, keywordView.getText().toString());
        } else {
            Analytics.trackEventWithProperty("搜索页-点击搜索记录", "搜索词", keywordView.getText().toString());
            keywordClickListener.onSearch(keywordView.getText().toString());
        }
    }

    /**
     * Receives the row view as well as the keyword, so the receiver can remove that row.
     */
    public interface KeywordDeleteListener {
        void onKeywordDelete(View view, String keyword);
    }
}
