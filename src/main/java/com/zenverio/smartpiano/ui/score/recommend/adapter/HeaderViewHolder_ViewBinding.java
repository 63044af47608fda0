/*
 * Assigns a HeaderViewHolder's pager from its row and clears it on unbind.
 */
package com.zenverio.smartpiano.ui.score.recommend.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.ui.widget.autoscrollpager.AutoScrollViewPager;

public class HeaderViewHolder_ViewBinding implements Unbinder {
    private HeaderViewHolder target;

    public HeaderViewHolder_ViewBinding(HeaderViewHolder target, View source) {
        this.target = target;

        // Optional lookup: viewPager becomes null rather than failing when the row has no pager
        // id, though a wrong type still fails.
        target.viewPager = Utils.findOptionalViewAsType(source, R.id.pager_auto_scroll, "field 'viewPager'", AutoScrollViewPager.class);
    }

    @Override
    public void unbind() {
        HeaderViewHolder target = this.target;
        // A second unbind throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.viewPager = null;
    }
}
