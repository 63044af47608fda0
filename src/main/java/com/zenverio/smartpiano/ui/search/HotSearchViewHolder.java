/*
 * Shows hot-search keywords as chips laid out in a FlexboxLayout inside one RecyclerView row. The
 * chips are rebuilt on every bind, and each gets the SearchListener the holder was created with,
 * so a tap on any chip reaches that same listener.
 */
package com.zenverio.smartpiano.ui.search;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexboxLayout;
import com.zenverio.smartpiano.R;

import java.util.List;

public class HotSearchViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.fl_keywords)
    FlexboxLayout flexboxLayout;
    private SearchListener keywordClickListener;

    public static HotSearchViewHolder create(ViewGroup viewGroup, SearchListener keywordClickListener) {
        // Inflates with attachToRoot false because the RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_hot_search, viewGroup, false);
        return new HotSearchViewHolder(itemView, keywordClickListener);
    }

    public void bindKeywords(List<String> hotSearches) {
        // Clearing first keeps a rebind from stacking chips: binding ["a", "b"] and then ["c"]
        // leaves one chip, and an empty list leaves none.
        flexboxLayout.removeAllViews();
        for (int i = 0; i < hotSearches.size(); i++) {
            HotSearchTextView hotSearchTextView = new HotSearchTextView(itemView.getContext());
            hotSearchTextView.setText(hotSearches.get(i));
            hotSearchTextView.setKeywordClickListener(keywordClickListener);
            flexboxLayout.addView(hotSearchTextView);
        }
    }

    private HotSearchViewHolder(View itemView, SearchListener keywordClickListener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.keywordClickListener = keywordClickListener;
    }
}
