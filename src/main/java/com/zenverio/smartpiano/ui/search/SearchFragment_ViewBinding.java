/*
 * Connects SearchFragment to its views. It finds the search box, the cancel text and the search
 * layout by id, then routes the box's editor action, focus change and after-text events, and the
 * cancel tap, to the fragment's methods. It keeps its own references to the listened views and to
 * the TextWatcher so unbind can detach them after the fragment's fields are nulled.
 */
package com.zenverio.smartpiano.ui.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.ui.widget.ClearEditText;

public class SearchFragment_ViewBinding implements Unbinder {
  private SearchFragment target;

  /**
   * Own copies of the views, needed because unbind nulls the fragment's fields before it removes
   * the listeners.
   */
  private View editTextView;
  private TextWatcher textWatcher;
  private View cancelView;

  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves the field and all three listeners; the message names them for the error
    // thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'editText', method 'search', method 'hasFocus', and method 'afterKeywordInput'");
    target.editText = Utils.castView(view, R.id.et_search, "field 'editText'", ClearEditText.class);
    editTextView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // Only the action id is passed on; the KeyEvent is dropped.
        return target.search(p1);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.hasFocus(p0, p1);
      }
    });
    // Only afterTextChanged forwards, so afterKeywordInput sees the full text after each edit.
    textWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterKeywordInput(p0);
      }
    };
    ((TextView) view).addTextChangedListener(textWatcher);
    view = Utils.findRequiredView(source, R.id.tv_cancel_search, "field 'cancelTextView' and method 'cancel'");
    target.cancelTextView = Utils.castView(view, R.id.tv_cancel_search, "field 'cancelTextView'", TextView.class);
    cancelView = view;
    // The debouncing listener drops rapid repeat taps before they reach cancel.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    // The layout is bound as a field only, with no listener.
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.fl_search_edittext, "field 'searchLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.cancelTextView = null;
    target.searchLayout = null;

    ((TextView) editTextView).setOnEditorActionListener(null);
    editTextView.setOnFocusChangeListener(null);
    ((TextView) editTextView).removeTextChangedListener(textWatcher);
    textWatcher = null;
    editTextView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
