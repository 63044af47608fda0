/*
 * DrawerLayout that accepts any parent measure spec by turning it into an exact one.
 */
package com.zenverio.smartpiano.timbresettings.widget;

import android.content.Context;
import android.support.v4.widget.DrawerLayout;
import android.util.AttributeSet;

/**
 * 可以强制测量的DrawerLayout
 */
public class MeasuredDrawerLayout extends DrawerLayout {
    public MeasuredDrawerLayout(Context context) {
        super(context);
    }

    public MeasuredDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MeasuredDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * DrawerLayout rejects specs that are not EXACTLY, so this keeps the given sizes and forces
     * the mode. An AT_MOST 500 px width is measured as exactly 500 px.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.EXACTLY));
    }
}
