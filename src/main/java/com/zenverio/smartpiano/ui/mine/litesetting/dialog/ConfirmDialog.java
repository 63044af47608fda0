/*
 * Single-button confirmation dialog built from view_dialog_adjust_finish. The title, detail and
 * button text can be set after the dialog exists, and an optional Callback is told when the button
 * is pressed. The views are bound only in onCreate, which runs on the first show() or create().
 * The text setters therefore need that to have happened, or they write to null fields.
 */
package com.zenverio.smartpiano.ui.mine.litesetting.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenverio.smartpiano.R;

public class ConfirmDialog extends Dialog {

    @BindView(R.id.btn_confirm) Button btConfirm;
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.tv_detail) TextView tvDetail;

    /**
     * Optional. onConfirm skips it when it is null.
     */
    private Callback listener;

    public void setListener(Callback listener) {
        this.listener = listener;
    }

    public ConfirmDialog(Context context) {
        super(context, R.style.DialogTransparentBg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_dialog_adjust_finish, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Unlike the other dialogs, this calls the listener before dismiss. The listener runs while
     * the dialog is still showing.
     */
    @OnClick
    void onConfirm() {
        if (listener != null) {
            listener.confirm();
        }
        dismiss();
    }

    /**
     * Overrides Dialog.setTitle to write the layout's tv_title instead of the window title.
     * tvTitle is null until onCreate has run.
     */
    @Override
    public void setTitle(CharSequence title) {
        tvTitle.setText(title);
    }

    public void setDetail(CharSequence detail) {
        tvDetail.setText(detail);
    }

    /**
     * Relabels the single confirm button.
     */
    public void setConfirmText(CharSequence text) {
        btConfirm.setText(text);
    }

    public interface Callback {
        void confirm();
    }
}
