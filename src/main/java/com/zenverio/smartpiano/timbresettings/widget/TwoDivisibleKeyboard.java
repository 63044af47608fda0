/*
 * Split keyboard with two stacked keyboards and two mask layers that move together with the
 * divider. Both keyboards take their type from PianoState.getDividePointBase(). Only
 * keyboard_layer, stored in keyboard, drives the split geometry in SplitKeyboardBase.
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
 * divisible keyboard with two mask layers
 */

public class TwoDivisibleKeyboard extends SplitKeyboardBase {

    private View blueMaskLayer;
    private View greyMaskLayer;
    
    public TwoDivisibleKeyboard(Context context) {
        super(context);
        initViews(context);
    }

    public TwoDivisibleKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public TwoDivisibleKeyboard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.widget_two_divisible_keyboard, this, true);

        keyboard = (Keyboard) findViewById(R.id.keyboard_layer);
        // This keyboard is only given its type here and is not kept, so its key positions are
        // never read.
        Keyboard keyboardCascading = (Keyboard) findViewById(R.id.keyboard_layer_cascading);
        int keyboardType = PianoState.getDividePointBase();
        keyboard.setKeyboardType(keyboardType);
        keyboardCascading.setKeyboardType(keyboardType);

        blueMaskLayer = findViewById(R.id.mask_layer_blue);
        greyMaskLayer = findViewById(R.id.mask_layer_grey);
        // divider has to be assigned before the first layout, when SplitKeyboardBase.onLayout
        // positions it.
        divider = (LinearLayout) findViewById(R.id.keyboard_divider);
        divider.setOnTouchListener(this);
    }

    @Override
    protected void onDividerMoved(float newTop) {
        // Both masks keep their width and bottom, and move so that their right edges sit on the
        // split x.
        blueMaskLayer.layout((int) (newTop - blueMaskLayer.getWidth()), 0, (int) newTop, blueMaskLayer.getBottom());
        greyMaskLayer.layout((int) (newTop - greyMaskLayer.getWidth()), 0, (int) newTop, greyMaskLayer.getBottom());
    }
}
