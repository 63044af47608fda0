/*
 * Finds the four entrance views in a row and assigns them to an EntranceViewHolder, failing on a
 * missing or wrong-typed view; unbind releases them.
 */
package com.zenverio.smartpiano.ui.score.recommend.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;

public class EntranceViewHolder_ViewBinding implements Unbinder {
    private EntranceViewHolder target;

    public EntranceViewHolder_ViewBinding(EntranceViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing, so a layout without any one of the four buttons
        // cannot produce a holder.
        target.llFeatured = Utils.findRequiredViewAsType(source, R.id.ll_featured, "field 'llFeatured'", LinearLayout.class);
        target.llPopCharts = Utils.findRequiredViewAsType(source, R.id.ll_pop_charts, "field 'llPopCharts'", LinearLayout.class);
        target.llGames = Utils.findRequiredViewAsType(source, R.id.ll_games, "field 'llGames'", LinearLayout.class);
        target.llScore = Utils.findRequiredViewAsType(source, R.id.ll_score_library, "field 'llScore'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        EntranceViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes any later unbind throw.
        this.target = null;

        target.llFeatured = null;
        target.llPopCharts = null;
        target.llGames = null;
        target.llScore = null;
    }
}
