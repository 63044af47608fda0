/*
 * Fixed-size dialog that shows a phone number and a message and is closed by its button, not by
 * outside touches. Its views are bound in onCreate, so callers set the texts through showWithInfo.
 */
package com.zenverio.smartpiano.ui.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenverio.smartpiano.R;

public class UserUnregisterDialog extends android.support.v7.app.AlertDialog {

  @BindView(R.id.tv_phone_num)
  TextView phoneNumTextView;

  @BindView(R.id.tv_unregister_msg)
  TextView msgTextView;

  public UserUnregisterDialog(Context context) {
    super(context, R.style.AdDialogTheme);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    final View view = LayoutInflater.from(getContext()).inflate(R.layout.view_dialog_user_unregister, null);
    setContentView(view);

    ButterKnife.bind(this, view);
    setCanceledOnTouchOutside(false);

    Window window = getWindow();
    WindowManager.LayoutParams params = window.getAttributes();
    params.width = (int) getContext().getResources().getDimension(R.dimen.width_unregister_dialog);
    params.height = (int) getContext().getResources().getDimension(R.dimen.height_unregister_dialog);
    window.setAttributes(params);
  }

  public void showWithInfo(String phoneNum, String msg) {
    // show runs first because its first call triggers onCreate, which binds phoneNumTextView and
    // msgTextView; setting the text before it would find those fields unassigned.
    super.show();
    phoneNumTextView.setText(phoneNum);
    msgTextView.setText(msg);
  }

  @OnClick
  void closeUnregisterDialog() {
    dismiss();
  }

}
