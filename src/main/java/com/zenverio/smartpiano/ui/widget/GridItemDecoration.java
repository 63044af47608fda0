package com.zenverio.smartpiano.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.DimenRes;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spacing for GridLayoutManager lists, with edgeSpacing at the outer edges and spacing between
 * items. Any other layout manager fails the cast with ClassCastException.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;
    private final int edgeSpacing;
    private final Rect backgroundPadding;

    public GridItemDecoration(Context context, @DimenRes int edgeSpacingId,
                              @DimenRes int spacingId) {
        edgeSpacing = context.getResources().getDimensionPixelSize(edgeSpacingId);
        spacing = context.getResources().getDimensionPixelSize(spacingId);
        backgroundPadding = new Rect();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        GridLayoutManager manager = (GridLayoutManager) parent.getLayoutManager();
        GridLayoutManager.SpanSizeLookup lookup = manager.getSpanSizeLookup();

        int position = parent.getChildAdapterPosition(view);
        int spanCount = manager.getSpanCount();
        int columnIndex = lookup.getSpanIndex(position, spanCount);
        int rowIndex = lookup.getSpanGroupIndex(position, spanCount);
        int spanSize = lookup.getSpanSize(position);

        // Offset the item based on spacing and position.
        outRect.top = rowIndex == 0 ? edgeSpacing : spacing;
        // Every row gets spacing at the bottom, the last row included, never edgeSpacing.
        outRect.bottom = spacing;
        // With spanCount 3 and spanSize 1, column 0 gets left=edge and right=spacing, column 1
        // gets spacing on both sides, and column 2 gets left=spacing and right=edge. Two
        // neighbours are therefore 2*spacing apart.
        if (spanSize == spanCount) {
            // Full width item; both sides get edge spacing.
            outRect.left = outRect.right = edgeSpacing;
        } else if (columnIndex == 0) {
            // Start of a row; left gets edge spacing.
            outRect.left = edgeSpacing;
            outRect.right = spacing;
        } else if (columnIndex + spanSize == spanCount) {
            // End of a row; right gets edge spacing.
            outRect.left = spacing;
            outRect.right = edgeSpacing;
        } else {
            // Middle item of a row; both sides get spacing.
            outRect.left = spacing;
            outRect.right = spacing;
        }
        // Replaces the top and bottom set above, so a single column has no vertical gaps but keeps
        // its side offsets.
        if (spanCount == 1) {
            // Single column; no top/bottom offset.
            outRect.top = 0;
            outRect.bottom = 0;
        }

        // Adjust the item offset based on the background padding.
        Drawable background = view.getBackground();
        // Subtracts the background's padding so the visible content lines up with the spacing. For
        // example, spacing 8 with left padding 3 gives a left offset of 5. The result goes
        // negative when the padding exceeds the spacing. backgroundPadding is reused on every
        // call.
        if (background != null && background.getPadding(backgroundPadding)) {
            outRect.left -= backgroundPadding.left;
            outRect.top -= backgroundPadding.top;
            outRect.right -= backgroundPadding.right;
            outRect.bottom -= backgroundPadding.bottom;
        }
    }
}
