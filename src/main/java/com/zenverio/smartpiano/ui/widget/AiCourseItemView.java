/*
 * A reusable row view for an AI course. The constructor reads the title, action label, icon and
 * accent color from XML attributes. It then inflates its layout, shows the icon and title, and
 * tints the action label's text and its outline with the accent color. setActionText lets callers
 * change the label later.
 */
package com.zenverio.smartpiano.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenverio.smartpiano.R;

public class AiCourseItemView extends LinearLayout {

  @BindView(R.id.iv_aicourse)ImageView ivAiCourse;
  @BindView(R.id.tv_aicourse_title)TextView aicourseTitle;
  @BindView(R.id.btn_course_action)TextView aicourseAction;

  public AiCourseItemView(Context context) {
    this(context, null);
  }

  public AiCourseItemView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public AiCourseItemView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    TypedArray typedArray =
        context.obtainStyledAttributes(attrs, R.styleable.AiCourseItemView);

    // The numbers are positions in the R.styleable.AiCourseItemView array, passed as title,
    // action, icon and color. If the color is missing, black is used.
    setup(typedArray.getString(3),
        typedArray.getString(0),
        typedArray.getDrawable(2),
        typedArray.getColor(1, Color.BLACK));
    // The attributes are copied out before recycle, since the TypedArray cannot be read
    // afterwards.
    typedArray.recycle();
  }

  private void setup(String title, String action, Drawable drawable, int textColor) {
    inflate(getContext(), R.layout.view_aicourse_item, this);
    // Binding must follow the inflate, because the child views only exist once the layout is
    // attached to this view.
    ButterKnife.bind(this);

    ivAiCourse.setImageDrawable(drawable);
    aicourseAction.setTextColor(textColor);
    // The action view's background must be a GradientDrawable, or this cast throws.
    GradientDrawable bg = (GradientDrawable) aicourseAction.getBackground();
    // The stroke is one density-independent pixel: at density 3.0 that is 3 pixels, drawn in the
    // same color as the text.
    bg.setStroke((int) (getResources().getDisplayMetrics().density * 1), textColor);

    aicourseTitle.setText(title);
    setActionText(action);
  }

  public void setActionText(String text) {
    aicourseAction.setText(text);
  }

}
