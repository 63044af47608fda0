/*
 * Shows a song section's title above its grid. create inflates the shared group header layout
 * without attaching it, and bind writes the section's name into the title view.
 */
package com.zenverio.smartpiano.ui.score.recommend.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.model.recommend.RecommendList;

public class SinglesHeaderViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_group_header)
    TextView headerTitle;

    public static SinglesHeaderViewHolder create(ViewGroup parent) {
        View rowView = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.include_group_recommend_header, parent, false);
        return new SinglesHeaderViewHolder(rowView);
    }

    private SinglesHeaderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Runs on every reuse, so the text always reflects the section bound last.
     */
    public void bind(RecommendList data) {
        headerTitle.setText(data.name);
    }
}
