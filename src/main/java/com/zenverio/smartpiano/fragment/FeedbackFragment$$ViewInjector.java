/*
 * ButterKnife injector for FeedbackFragment: inject binds the word counter and the two input
 * fields, and wires the required submit view to call submit() through a debouncing listener. reset
 * clears only the three view fields.
 */
package com.zenverio.smartpiano.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenverio.smartpiano.R;

public class FeedbackFragment$$ViewInjector<T extends FeedbackFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.word_num, "field 'mWordNum'");
    target.mWordNum = finder.castView(view, R.id.word_num, "field 'mWordNum'");
    view = finder.findRequiredView(source, R.id.feedback_content, "field 'mContent'");
    target.mContent = finder.castView(view, R.id.feedback_content, "field 'mContent'");
    view = finder.findRequiredView(source, R.id.feedback_contact, "field 'mContact'");
    target.mContact = finder.castView(view, R.id.feedback_contact, "field 'mContact'");
    view = finder.findRequiredView(source, R.id.submit, "method 'submit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.submit();
        }
      });
  }

  @Override public void reset(T target) {
    target.mWordNum = null;
    target.mContent = null;
    target.mContact = null;
  }
}
