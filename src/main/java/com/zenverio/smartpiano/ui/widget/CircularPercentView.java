/*
 * A round progress ring with a number in its center. setProgress moves the ring and shows the
 * value as a whole number.
 */
package com.zenverio.smartpiano.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.zenverio.smartpiano.R;

public class CircularPercentView extends FrameLayout {

  @BindView(R.id.pb_circular)CircularProgressBar progressBar;
  @BindView(R.id.tv_progress)TextView progressTextView;

  public CircularPercentView(Context context) {
    this(context, null);
  }

  public CircularPercentView(Context context, AttributeSet attrs) {
    // The two-argument constructor passes no default style, so the view takes only what the XML
    // attributes set.
    super(context, attrs);
    initView();
  }

  private void initView() {
    inflate(getContext(), R.layout.view_circular_percent, this);
    ButterKnife.bind(this);
  }

  public void setProgress(float progress) {
    progressBar.setProgress(progress);
    // The cast truncates toward zero, so a progress of 42.9 shows as "42" while the ring draws the
    // full 42.9.
    progressTextView.setText(String.valueOf((int)progress));
  }
}
