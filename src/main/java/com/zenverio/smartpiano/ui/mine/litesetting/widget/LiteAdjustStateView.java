/*
 * Frame layout showing a background image and a label that switch between two fixed states.
 * initView inflates and binds the views during construction. setAdjusted then swaps the drawable
 * and text resources. Until setAdjusted is first called, the view shows whatever the layout
 * defines.
 */
package com.zenverio.smartpiano.ui.mine.litesetting.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenverio.smartpiano.R;

public class LiteAdjustStateView extends FrameLayout {

    @BindView(R.id.iv_bg) ImageView ivBg;
    @BindView(R.id.tv_adjust_state) TextView tvAdjustState;

    public LiteAdjustStateView(Context context) {
        this(context, null);
    }

    public LiteAdjustStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Binding must follow inflate, because both bound views live in the inflated layout.
     */
    private void initView() {
        inflate(getContext(), R.layout.widget_my_litesetting_adjust_state_view, this);
        ButterKnife.bind(this);
    }

    /**
     * true selects the "yes" drawable and string, and false selects the "no" pair. The drawable is
     * set as ivBg's background, not its image source.
     */
    public void setAdjusted(boolean adjusted) {
        Resources resources = getContext().getResources();
        if (adjusted) {
            ivBg.setBackground(resources.getDrawable(R.drawable.bg_lite_adjust_state_yes));
            tvAdjustState.setText(resources.getText(R.string.lite_setting_adjust_state_yes));
        } else {
            ivBg.setBackground(resources.getDrawable(R.drawable.bg_lite_adjust_state_no));
            tvAdjustState.setText(resources.getText(R.string.lite_setting_adjust_state_no));
        }
    }
}
