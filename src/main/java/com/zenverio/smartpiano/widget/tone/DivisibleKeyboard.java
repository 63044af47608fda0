/*
 * Inflates the divisible-keyboard layout and connects its keyboard, mask and divider views to the
 * base class. The keyboard type comes from ProductConfig. The mask is placed so that its right
 * edge sits on the divider's centre.
 */
package com.zenverio.smartpiano.widget.tone;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.track.ProductConfig;

public class DivisibleKeyboard extends AbstractDivisibleKeyboard {

    private View mMaskLayer;

    public DivisibleKeyboard(Context context) {
        super(context);
        initialize(context);
    }

    public DivisibleKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public DivisibleKeyboard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    /**
     * Runs in every constructor, because the base onLayout dereferences mKeyboard and
     * mKeyboardDivider.
     */
    private void initialize(Context context) {
        LayoutInflater.from(context).inflate(R.layout.widget_tone_divisible_keyboard, this, true);
        mKeyboard = (Keyboard) findViewById(R.id.keyboard_layer);
        mKeyboard.setKeyboardType(ProductConfig.getKeyboardType());
        mMaskLayer = findViewById(R.id.mask_layer);

        mKeyboardDivider = (LinearLayout) findViewById(R.id.keyboard_divider);
        // The base class handles the divider's drag events.
        mKeyboardDivider.setOnTouchListener(this);
    }

    @Override
    protected void layoutMaskLayer(float dividerAxis) {
        // The mask keeps its own width and bottom and slides so that it ends at the axis; with
        // axis 420 and width 1040 it spans −620 to 420.
        mMaskLayer.layout(
                (int) (dividerAxis - mMaskLayer.getWidth()),
                0,
                (int) dividerAxis,
                mMaskLayer.getBottom());
    }
}
