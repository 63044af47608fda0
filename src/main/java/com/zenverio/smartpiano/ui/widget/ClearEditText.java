/*
 * A text field with a clear button at its right end that appears only while there is text. The
 * view watches its own text to show or hide the icon. On each finger lift it checks whether the
 * touch fell inside the icon's box, and if so empties the field; emptying the text hides the icon
 * again through the same watcher.
 */
package com.zenverio.smartpiano.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.zenverio.smartpiano.R;

public class ClearEditText extends AppCompatEditText implements TextWatcher {

  private Drawable clearIcon;

  public ClearEditText(Context context) {
    this(context, null);
  }

  public ClearEditText(Context context, AttributeSet attrs) {
    this(context, attrs, android.R.attr.editTextStyle);
  }

  public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
  }

  private void initView() {
    // A right-hand drawable set in XML becomes the clear icon; otherwise a default delete icon is
    // used.
    clearIcon = getCompoundDrawables()[2];
    if (clearIcon == null) {
      clearIcon = getResources().getDrawable(R.drawable.ic_edittext_delete);
    }
    // setCompoundDrawables draws with the drawable's own bounds, so the bounds must be set here or
    // the icon would have zero size.
    clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
    // The field starts hidden, so the icon only appears after text is typed.
    setClearIconVisible(false);
    this.addTextChangedListener(this);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // Only a finger lift counts, and only while the icon is showing, that is while the field has
    // text.
    if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
      // The horizontal test takes the strip between the right padding and the total right padding,
      // which the icon fills. Example: width 500, total right padding 60 and right padding 10 give
      // x between 440 and 490.
      boolean isClearAction = ((int) event.getX() > getWidth() - getTotalPaddingRight())
          && ((int) event.getX() < getWidth() - getPaddingRight());

      int x = (int) event.getX();
      int y = (int) event.getY();
      int icHeight = getCompoundDrawables()[2].getBounds().height();
      // The icon is centered vertically. Example: height 100 and icon height 40 give top 30, so y
      // must be between 30 and 70.
      int top = (getHeight() - icHeight) / 2;
      boolean isClickInDelete = (y > top) && (y < (top + icHeight));

      if (isClearAction && isClickInDelete) {
        // Clearing the text fires onTextChanged with length 0, which hides the icon.
        this.setText("");
      }
    }
    // The event still goes to the base class, so focus and cursor handling happen even on a clear.
    return super.onTouchEvent(event);
  }

  protected void setClearIconVisible(boolean visible) {
    Drawable right = visible ? clearIcon : null;
    // The left, top and bottom drawables are put back unchanged, and only the right slot is
    // switched.
    setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // Any non-empty text shows the icon, so it tracks every edit, including text set from code.
    boolean isShow = s.length() > 0;
    setClearIconVisible(isShow);
  }

  @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

  @Override public void afterTextChanged(Editable s) {}
}
