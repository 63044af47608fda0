/*
 * ImageView that implements Checkable by adding the platform checked state to its drawable state,
 * so state-list drawables can show a checked look; the initial value comes from XML.
 */
package com.zenverio.smartpiano.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.ImageView;

import com.zenverio.smartpiano.R;

public class CheckableImageView extends ImageView implements Checkable {
    private boolean checked;

    public CheckableImageView(Context context) {
        super(context);
        setFocusable(true);
    }

    public CheckableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(true);

        // Index 0 of the CheckableImageView styleable sets the initial checked value, defaulting
        // to false.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CheckableImageView);

        checked = a.getBoolean(0, false);

        a.recycle();
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved so state_checked fits when merged in.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) mergeDrawableStates(drawableState, new int[] {android.R.attr.state_checked});
        return drawableState;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        // Drawable state is refreshed only on a real change; repeating the current value does
        // nothing.
        if (this.checked != checked) {
            this.checked = checked;
            refreshDrawableState();
        }
    }

}
