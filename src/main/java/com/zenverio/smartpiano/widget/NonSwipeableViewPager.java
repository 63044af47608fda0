/*
 * Blocks paging by touch: both touch methods return false, so swipes never reach ViewPager's own
 * handling. Pages change only when code selects them.
 */
package com.zenverio.smartpiano.widget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager whose pages change only through setCurrentItem, never by swiping.
 */
public class NonSwipeableViewPager extends ViewPager {

    public NonSwipeableViewPager(Context context) {
        super(context);
    }

    public NonSwipeableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bindAdapter(PagerAdapter adapter) {
        setAdapter(adapter);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never takes the gesture away from child views.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false leaves the event unconsumed, so it goes back up to the parent views.
        return false;
    }
}
