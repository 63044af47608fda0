/*
 * Assigns a SinglesHeaderViewHolder's title view from its row, failing if it is missing or not a
 * TextView, and clears it on unbind; a second unbind throws.
 */
package com.zenverio.smartpiano.ui.score.recommend.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;

public class SinglesHeaderViewHolder_ViewBinding implements Unbinder {
    private SinglesHeaderViewHolder target;

    public SinglesHeaderViewHolder_ViewBinding(SinglesHeaderViewHolder target, View source) {
        this.target = target;

        target.headerTitle = Utils.findRequiredViewAsType(source, R.id.tv_group_header, "field 'headerTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        SinglesHeaderViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled first so that a repeated call hits the check above.
        this.target = null;

        target.headerTitle = null;
    }
}
