/*
 * Fills an AlbumGridViewHolder's three view fields from its row and empties them again on unbind.
 */
package com.zenverio.smartpiano.ui.score.recommend.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;

public class AlbumGridViewHolder_ViewBinding implements Unbinder {
    private AlbumGridViewHolder target;

    public AlbumGridViewHolder_ViewBinding(AlbumGridViewHolder target, View source) {
        this.target = target;

        // Plain lookup: headerView is null when the row has no such id, unlike the two fields
        // below, whose lookups fail on a missing or wrong-typed view.
        target.headerView = source.findViewById(R.id.ll_header);
        target.headerTitle = Utils.findRequiredViewAsType(source, R.id.tv_group_header, "field 'headerTitle'", TextView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.ll_album_recommend, "field 'container'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AlbumGridViewHolder target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.headerView = null;
        target.headerTitle = null;
        target.container = null;
    }
}
