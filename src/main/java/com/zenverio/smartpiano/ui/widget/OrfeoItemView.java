/*
 * Builds a list-item LinearLayout from XML attributes. The constructor reads title, subtitle,
 * icon, side, progress and a show-progress flag, then setupItem inflates one of two layouts into
 * this view, binds its children and fills them. updateProgress later rewrites the bar and the
 * counter text with the same tenfold scaling.
 */
package com.zenverio.smartpiano.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenverio.smartpiano.R;

public class OrfeoItemView extends LinearLayout {

  @BindView(R.id.iv_orfeo)
  ImageView ivOrfeo;

  @BindView(R.id.tv_orfeo_title)
  TextView orfeoTitle;

  @BindView(R.id.tv_orfeo_subtitle)
  TextView orfeoSubtitle;

  @BindView(R.id.pb_orfeo)
  ProgressBar progressBar;

  @BindView(R.id.tv_progress)
  TextView progressText;

  public OrfeoItemView(Context context) {
    this(context, null);
  }

  public OrfeoItemView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public OrfeoItemView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Reads attributes by raw index into the styleable array; when an attribute is missing, the
    // side and show-progress flags fall back to true and progress falls back to 0.
    TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.OrfeoItemView);
    String title = array.getString(5);
    String subTitle = array.getString(4);
    boolean orfeoLeft = array.getBoolean(0, true);
    final int progress = array.getInteger(2, 0);
    Drawable ivOrfeo = array.getDrawable(1);
    boolean showProgress = array.getBoolean(3, true);
    // Recycled before setupItem because every value needed has already been copied into locals.
    array.recycle();
    setupItem(title, subTitle, orfeoLeft, progress, ivOrfeo, showProgress);
  }

  /**
   * Sets the bar to progress times ten and the label to "progress/10"; for 3 the bar gets 30 and
   * the text reads 3/10.
   */
  public void updateProgress(int progress) {
    progressBar.setProgress(progress * 10);
    progressText.setText(String.format("%d/10", progress));
  }

  private void setupItem(String title, String subtitle, boolean left, int progress, Drawable icon, boolean showProgress) {
    // left chooses which of the two layouts is inflated, and both layouts must provide every id
    // bound below.
    if (left) {
      inflate(getContext(), R.layout.view_orfeo_item_left, this);
    } else {
      inflate(getContext(), R.layout.view_orfeo_item_right, this);
    }

    // Must follow inflate, because the bind looks up the child views inside this view and fails if
    // they are absent.
    ButterKnife.bind(this);

    orfeoTitle.setText(title);
    orfeoSubtitle.setText(subtitle);
    ivOrfeo.setImageDrawable(icon);

    progressBar.setProgress(progress * 10);
    progressText.setText(String.format("%d/10", progress));
    // Bar and label are hidden together with GONE, so they take no space when showProgress is
    // false.
    progressBar.setVisibility(showProgress ? VISIBLE : GONE);
    progressText.setVisibility(showProgress ? VISIBLE : GONE);
  }

}
