/*
 * Draws a drawable as a divider after each item of a RecyclerView list laid out in one direction.
 * getItemOffsets reserves room for it: the drawable's intrinsic height below each item for a
 * vertical list, or its intrinsic width to the right for a horizontal one. onDraw paints the
 * drawable into that gap, picking drawVertical or drawHorizontal from the same orientation field,
 * so the offsets and the drawing always agree. The orientation must be HORIZONTAL_LIST or
 * VERTICAL_LIST; setOrientation rejects anything else.
 */
package com.zenverio.smartpiano.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    public static final int HORIZONTAL_LIST = 0;
    public static final int VERTICAL_LIST = 1;

    private Drawable divider;
    private int orientation;

    public DividerItemDecoration(Context context, int orientation, int dividerResId) {
        // The drawable's intrinsic size sets both the reserved gap and the drawn thickness.
        this.divider = ContextCompat.getDrawable(context, dividerResId);
        setOrientation(orientation);
    }

    public void drawHorizontal(Canvas c, RecyclerView parent) {
        // The divider spans the parent's padded height, not the child's.
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        // Only attached children are counted, so dividers are drawn for laid-out items alone. The
        // last item gets one too.
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // For example, a child with right 300 and right margin 8 gets a divider starting at x
            // 308 and ending 308 plus the drawable's width.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + divider.getIntrinsicWidth();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    public void drawVertical(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // For example, a child with bottom 120 and bottom margin 4, drawn with a 2-pixel-high
            // drawable, gets bounds from y 124 to 126 across the padded width.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        if (orientation == VERTICAL_LIST) {
            // Every item, including the last, gets the gap. Nothing goes above or to the left.
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // onDraw paints before the children, so an item view that overlaps the gap covers the
        // divider.
        if (orientation == VERTICAL_LIST) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    public void setOrientation(int orientation) {
        // Checked here so the constructor fails fast on a bad value too.
        if (orientation != HORIZONTAL_LIST && orientation != VERTICAL_LIST) {
            throw new IllegalArgumentException("invalid orientation");
        }
        this.orientation = orientation;
    }
}
