/*
 * Connects FeedBackFragment's annotated fields and handlers to views found under the source root.
 * The content field gets a TextWatcher that forwards each finished edit to editTextDetailChange.
 * The submit button gets a debounced click listener that calls onSubmit. unbind nulls every bound
 * field and removes both listeners, and it works only once.
 */
package com.zenverio.smartpiano.ui.mine.feedback;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.zenverio.smartpiano.R;

public class FeedBackFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private FeedBackFragment target;

  private View contentView;

  private TextWatcher contentWatcher;

  private View submitView;

  public FeedBackFragment_ViewBinding(final FeedBackFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.flexboxLayout = Utils.findRequiredViewAsType(source, R.id.fl_feedback, "field 'flexboxLayout'", FlexboxLayout.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root_content, "field 'll_root'", LinearLayout.class);
    target.tv_content_words_count = Utils.findRequiredViewAsType(source, R.id.id_editor_detail_font_count, "field 'tv_content_words_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_feedback_content, "field 'et_content' and method 'editTextDetailChange'");
    target.et_content = Utils.castView(view, R.id.et_feedback_content, "field 'et_content'", EditText.class);
    // The raw views are kept so that unbind can remove the listeners after the target's fields
    // have been nulled.
    contentView = view;
    // Only afterTextChanged forwards the edit, so editTextDetailChange gets the Editable after the
    // change is applied and can clear it there.
    contentWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.editTextDetailChange(p0);
      }
    };
    ((TextView) view).addTextChangedListener(contentWatcher);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_feedback_phone, "field 'et_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onSubmit'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    submitView = view;
    // ButterKnife's debouncing listener ignores rapid repeat taps, so a quick double tap does not
    // call onSubmit twice.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    FeedBackFragment target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flexboxLayout = null;
    target.ll_root = null;
    target.tv_content_words_count = null;
    target.et_content = null;
    target.et_phone = null;
    target.btn_submit = null;

    ((TextView) contentView).removeTextChangedListener(contentWatcher);
    contentWatcher = null;
    contentView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
