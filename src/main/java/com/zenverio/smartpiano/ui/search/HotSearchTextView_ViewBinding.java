/*
 * Binds the chip's keyword TextView by id in the constructor and clears it again in unbind, which
 * may run only once.
 */
package com.zenverio.smartpiano.ui.search;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;

public class HotSearchTextView_ViewBinding implements Unbinder {
  private HotSearchTextView target;

  public HotSearchTextView_ViewBinding(HotSearchTextView target, View source) {
    this.target = target;

    // Fails at bind time if tv_keyword is absent or is not a TextView.
    target.keywordView = Utils.findRequiredViewAsType(source, R.id.tv_keyword, "field 'keywordView'", TextView.class);
  }

  @Override
  public void unbind() {
    HotSearchTextView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.keywordView = null;
  }
}
