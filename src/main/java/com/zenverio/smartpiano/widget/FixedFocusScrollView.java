/*
 * A ScrollView whose arrowScroll always returns false without scrolling, so arrow keys never
 * scroll it through that method. Each time a child requests focus, it does the normal handling and
 * then logs the focused view.
 */
package com.zenverio.smartpiano.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ScrollView;

public class FixedFocusScrollView extends ScrollView {
    public FixedFocusScrollView(Context context) {
        super(context);
    }

    public FixedFocusScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixedFocusScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void requestChildFocus(View child, View focused) {
        super.requestChildFocus(child, focused);
        Log.d("FixedFocus", "requestChildFocus focused:" + focused.toString());
    }

    @Override
    public boolean arrowScroll(int direction) {
        return false;
    }
}
