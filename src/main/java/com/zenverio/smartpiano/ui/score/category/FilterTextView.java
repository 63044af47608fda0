/*
 * A tab label view: it inflates textview_dropdown_more into itself and binds the text view through
 * which setText and getText pass. It also holds an integer tag id, stored and returned as given.
 */
package com.zenverio.smartpiano.ui.score.category;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenverio.smartpiano.R;

public class FilterTextView extends FrameLayout {

    @BindView(R.id.tv_filter_level)
    TextView levelView;

    private int tagId;

    public FilterTextView(Context context) {
        this(context, null);
    }

    public FilterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both constructors end here, so the label exists before any setText call.
        initViews();
    }

    private void initViews() {
        inflate(getContext(), R.layout.textview_dropdown_more, this);
        ButterKnife.bind(this);
    }

    public void setTagId(int id) {
        tagId = id;
    }

    public int getTagId() {
        return tagId;
    }

    public void setText(CharSequence text) {
        levelView.setText(text);
    }

    public CharSequence getText() {
        return levelView.getText();
    }
}
