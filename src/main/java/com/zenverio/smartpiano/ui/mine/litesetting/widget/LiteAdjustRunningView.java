/*
 * Frame layout that inflates its content and spins the ring view forever. The spin starts inside
 * construction, so every instance is animating as soon as it exists. No method in the class stops
 * the animation.
 */
package com.zenverio.smartpiano.ui.mine.litesetting.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenverio.smartpiano.R;

public class LiteAdjustRunningView extends FrameLayout {

    @BindView(R.id.ring) View ivRing;

    public LiteAdjustRunningView(Context context) {
        // Delegates with null attrs, so code-built and XML-built instances share the same setup.
        this(context, null);
    }

    public LiteAdjustRunningView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // Inflates into this frame. ButterKnife.bind(this) then finds ring among the children, so
        // this order is required.
        inflate(getContext(), R.layout.widget_my_litesetting_adjust_running_view, this);
        ButterKnife.bind(this);

        // 实例化旋转动画效果
        Animation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // One full turn takes 3000 ms, which is 120 degrees per second.
        rotateAnimation.setDuration(3000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        // A linear speed keeps the rate steady, so there is no visible slowdown where each repeat
        // restarts at 0 degrees.
        rotateAnimation.setInterpolator(new LinearInterpolator());
        ivRing.startAnimation(rotateAnimation);
    }
}
