package com.zenverio.smartpiano.ui.widget;

import android.content.Context;
import android.support.annotation.DimenRes;

/**
 * The name the list screens use for GridItemDecoration: outer spacing at the grid edges, inside
 * spacing between items.
 */
public class GridSpacingDecoration extends GridItemDecoration {

    public GridSpacingDecoration(Context context, @DimenRes int outSpacingId, @DimenRes int insideSpacingId) {
        super(context, outSpacingId, insideSpacingId);
    }
}
