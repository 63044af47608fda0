/*
 * Builds a two-layer keyboard from an inflated layout and moves two mask views with a draggable
 * divider. Divider touches go to this view's inherited touch handling. layoutMaskLayer, which
 * overrides the base class hook, pins both masks to a given divider x position.
 */
package com.zenverio.smartpiano.widget.tone;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.track.ProductConfig;

/**
 * A virtual keyboard split into two layers by a draggable divider
 */
public class TwoDivisibleKeyboard extends AbstractDivisibleKeyboard {

    private View mMaskLayerBlue;
    private View mMaskLayerGrey;

    public TwoDivisibleKeyboard(Context context) {
        super(context);
        initialize(context);
    }

    public TwoDivisibleKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public TwoDivisibleKeyboard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context);
    }

    private void initialize(Context context) {
        LayoutInflater.from(context).inflate(R.layout.widget_tone_two_divisible_keyboard, this, true);

        mKeyboard = (Keyboard) findViewById(R.id.keyboard_layer);
        Keyboard keyboardCascading = (Keyboard) findViewById(R.id.keyboard_layer_cascading);
        int keyboardType = ProductConfig.getKeyboardType();
        // Both layers use the product's keyboard type, and only the main keyboard is kept in the
        // inherited field.
        mKeyboard.setKeyboardType(keyboardType);
        keyboardCascading.setKeyboardType(keyboardType);

        mMaskLayerBlue = findViewById(R.id.mask_layer_blue);
        mMaskLayerGrey = findViewById(R.id.mask_layer_grey);

        mKeyboardDivider = (LinearLayout) findViewById(R.id.keyboard_divider);
        // The divider's touch events are delivered to this view, so the base class acts as the
        // touch listener.
        mKeyboardDivider.setOnTouchListener(this);
    }

    @Override
    protected void layoutMaskLayer(float boundingDividerX) {
        // Each mask keeps its width and bottom and is moved so its right edge sits on the divider.
        // For example, a width of 300 with the divider at 500.7 gives left 200 and right 500,
        // because the float is truncated.
        mMaskLayerBlue.layout((int) (boundingDividerX - mMaskLayerBlue.getWidth()), 0,
                (int) boundingDividerX, mMaskLayerBlue.getBottom());
        mMaskLayerGrey.layout((int) (boundingDividerX - mMaskLayerGrey.getWidth()), 0,
                (int) boundingDividerX, mMaskLayerGrey.getBottom());
    }
}
