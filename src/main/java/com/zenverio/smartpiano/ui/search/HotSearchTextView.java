/*
 * A keyword chip: a FrameLayout that inflates its layout into itself and shows one keyword. A tap
 * on the keyword text records an analytics event and passes the text to a SearchListener, which is
 * set from outside after construction.
 */
package com.zenverio.smartpiano.ui.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.analytics.Analytics;

public class HotSearchTextView extends FrameLayout implements View.OnClickListener {
    @BindView(R.id.tv_keyword)
    TextView keywordView;
    private SearchListener keywordClickListener;

    public HotSearchTextView(Context context) {
        this(context, null);
    }

    public HotSearchTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView();
    }

    public void setKeywordClickListener(SearchListener keywordClickListener) {
        this.keywordClickListener = keywordClickListener;
    }

    private void setupView() {
        // Inflating with this view as root attaches the layout's views as children, so bind can
        // then find tv_keyword.
        inflate(getContext(), R.layout.textview_hot_search, this);
        ButterKnife.bind(this);
        // Only the text view listens for clicks, not the frame around it.
        keywordView.setOnClickListener(this);
    }

    public void setText(CharSequence s) {
        keywordView.setText(s);
    }

    public CharSequence getText() {
        return keywordView.getText();
    }

    @Override
    public void onClick(View v) {
        // The listener is called without a null check, so setKeywordClickListener must run before
        // the first tap.
        Analytics.trackEventWithProperty("搜索页-点击热门推荐", "搜索词", keywordView.getText().toString());
        keywordClickListener.onSearch(keywordView.getText().toString());
    }
}
