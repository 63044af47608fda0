/*
 * Shows a two-button prompt from view_dialog_adjust_interrupted and passes the user's choice to
 * the Callback given to the constructor. ButterKnife.bind in onCreate connects btn_confirm to
 * onConfirm and btn_cancel to onCancel. Each handler dismisses the dialog first and then calls
 * confirm or cancel.
 */
package com.zenverio.smartpiano.ui.mine.litesetting.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenverio.smartpiano.R;

/**
 * 调音中断提示
 */
public class AdjustInterruptDialog extends Dialog {

    private Callback callback;

    public AdjustInterruptDialog(Context context, Callback callback) {
        super(context, R.style.DialogTransparentBg);
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_dialog_adjust_interrupted, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        // This only ignores taps outside the window. The back key still cancels the dialog, and
        // that path calls neither callback method.
        setCanceledOnTouchOutside(false);
    }

    @OnClick void onConfirm() {
        // callback is used without a null check, so the constructor needs a non-null Callback.
        dismiss();
        callback.confirm();
    }

    @OnClick void onCancel() {
        dismiss();
        callback.cancel();
    }

    public interface Callback {
        void confirm();

        void cancel();
    }
}
