/*
 * Empty view whose measured height is the platform status bar height and whose width is whatever
 * normal measuring gives.
 */
package com.zenverio.smartpiano.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class StatusbarPaddingView extends View {

  public StatusbarPaddingView(Context context) {
    super(context, null);
  }

  public StatusbarPaddingView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public StatusbarPaddingView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    final int width = getMeasuredWidth();
    int statusbarHeight = 0;
    // getIdentifier returns 0 when the platform dimen is absent, so the height stays 0 and the
    // view collapses. The height spec is ignored in every case.
    int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
    if (resourceId > 0) {
      statusbarHeight = getResources().getDimensionPixelSize(resourceId);
    }
    setMeasuredDimension(width, statusbarHeight);
  }

}
