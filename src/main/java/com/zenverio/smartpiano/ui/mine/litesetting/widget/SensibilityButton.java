/*
 * Row widget made of a background container, a text label and an icon. An optional title can be
 * read from XML attributes at construction. The label and icon can be changed later with setTitle
 * and setIcon. The constructor inflates and binds the layout before reading attributes, so tvText
 * already exists when the title is applied.
 */
package com.zenverio.smartpiano.ui.mine.litesetting.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenverio.smartpiano.R;

public class SensibilityButton extends LinearLayout {

    @BindView(R.id.ll_bg) LinearLayout llBg;
    @BindView(R.id.tv_text) TextView tvText;
    @BindView(R.id.iv_icon) ImageView ivIcon;

    public SensibilityButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attachToRoot true, inflate returns this layout. ButterKnife therefore searches the
        // widget itself.
        View view = LayoutInflater.from(context).inflate(R.layout.widget_my_litesetting_sensibility_button, this, true);
        ButterKnife.bind(this, view);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SensibilityButton);
        // Reads the attribute at raw position 2 of the SensibilityButton styleable array. A
        // missing or empty value keeps the layout's own text.
        String title = array.getString(2);
        if (!TextUtils.isEmpty(title)) {
            tvText.setText(title);
        }
        // The TypedArray must be recycled after use, and nothing reads it after this point.
        array.recycle();
    }

    public void setTitle(CharSequence title) {
        tvText.setText(title);
    }

    public void setIcon(Drawable drawable) {
        // The icon is set as the ImageView's background, not its source drawable.
        ivIcon.setBackground(drawable);
    }
}
