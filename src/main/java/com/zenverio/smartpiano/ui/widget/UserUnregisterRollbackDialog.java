/*
 * A fixed-size modal dialog that shows a phone number and a message and closes through its close
 * button. onCreate inflates the layout, binds the views with ButterKnife and sizes the window from
 * dimension resources. show(phoneNum, msg) then fills the two text views. The text is set after
 * super.show() because the first show triggers onCreate, and the views are bound only there.
 */
package com.zenverio.smartpiano.ui.widget;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenverio.smartpiano.R;

public class UserUnregisterRollbackDialog extends AppCompatDialog {

    @BindView(R.id.tv_phone_num)
    TextView phoneNumTextView;
    @BindView(R.id.tv_unregister_msg)
    TextView msgTextView;

    public UserUnregisterRollbackDialog(Context context) {
        super(context, R.style.AdDialogTheme);
    }

    @OnClick(R.id.btn_closed)
    void closeUnregisterDialog() {
        dismiss();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflating with a null root drops the layout root's own size parameters; the window size
        // set below decides the dialog's size instead.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_dialog_user_unregister_rollback, null);
        setContentView(rootView);
        ButterKnife.bind(this, rootView);

        // Outside touches no longer dismiss it, but the back key still does because cancelable is
        // left at its default.
        setCanceledOnTouchOutside(false);

        Window window = getWindow();

        WindowManager.LayoutParams params = window.getAttributes();
        // The cast truncates the dimension to whole pixels.
        params.width = (int) getContext().getResources().getDimension(R.dimen.width_auth_rollback_dialog);
        params.height = (int) getContext().getResources().getDimension(R.dimen.height_auth_rollback_dialog);

        window.setAttributes(params);
    }

    public void show(String phoneNum, String msg) {
        super.show();
        phoneNumTextView.setText(phoneNum);
        msgTextView.setText(msg);
    }
}
