/*
 * Holds a grouped-section row: a header block that the binding may leave null, its title text, and
 * a linear container for album entries, all assigned by the binding in the constructor.
 */
package com.zenverio.smartpiano.ui.score.recommend.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenverio.smartpiano.R;

public class AlbumGridViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.ll_header)
    View headerView;
    @BindView(R.id.tv_group_header)
    TextView headerTitle;
    @BindView(R.id.ll_album_recommend)
    LinearLayout container;

    protected AlbumGridViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
