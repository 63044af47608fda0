/*
 * Piano keyboard with a draggable split divider and one mask layer that follows it. It inflates
 * its layout and sizes the keyboard from PianoState.getDividePointBase(). It passes divider drags
 * to SplitKeyboardBase, which calls onDividerMoved with each new split x.
 */
package com.zenverio.smartpiano.timbresettings.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.timbresettings.PianoState;

/**
 * Divisible keyboard with one mask layer
 */

public class DivisibleKeyboard extends SplitKeyboardBase {

    private View maskLayer;

    public DivisibleKeyboard(Context context) {
        super(context);
        initViews(context);
    }

    public DivisibleKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public DivisibleKeyboard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.widget_divisible_keyboard, this, true);

        // keyboard and divider must be assigned here, before any layout pass, because
        // SplitKeyboardBase.onLayout reads both.
        keyboard = (Keyboard) findViewById(R.id.keyboard_layer);
        keyboard.setKeyboardType(PianoState.getDividePointBase());
        maskLayer = findViewById(R.id.mask_layer);
        divider = (LinearLayout) findViewById(R.id.keyboard_divider);
        divider.setOnTouchListener(this);
    }

    @Override
    protected void onDividerMoved(float newTop) {
        // newTop is an x coordinate. The mask keeps its width and moves so that its right edge
        // sits on the split, with its top at 0 and its bottom unchanged.
        maskLayer.layout((int) (newTop - maskLayer.getWidth()), 0, (int) newTop, maskLayer.getBottom());
    }
}
