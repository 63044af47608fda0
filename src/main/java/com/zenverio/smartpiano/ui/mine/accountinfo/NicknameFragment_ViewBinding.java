/*
 * Connects NicknameFragment.etNickname to the et_nickname EditText in the given root view;
 * unbind() clears that field and the stored target, and can succeed only once.
 */
package com.zenverio.smartpiano.ui.mine.accountinfo;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;

public class NicknameFragment_ViewBinding implements Unbinder {
  private NicknameFragment target;

  public NicknameFragment_ViewBinding(NicknameFragment target, View source) {
    this.target = target;

    target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", EditText.class);
  }

  @Override
  public void unbind() {
    NicknameFragment target = this.target;
    // A second unbind() call throws here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNickname = null;
  }
}
