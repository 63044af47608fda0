/*
 * Offers two choices through view_dialog_adjust_notice_lite and reports the answer as
 * Callback.adjust or Callback.skip. onCreate binds btn_to_adjust to onToAdjust and btn_jump to
 * onJump. Each handler dismisses before it calls back.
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
 * 提示去调音
 */
public class AdjustNoticeDialog extends Dialog {

    private Callback callback;

    public AdjustNoticeDialog(Context context, Callback callback) {
        super(context, R.style.DialogTransparentBg);
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_dialog_adjust_notice_lite, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        // The back key can still cancel the dialog, and then neither adjust nor skip is called.
        setCanceledOnTouchOutside(false);
    }

    /**
     * onStart, onStop and onDetachedFromWindow only call the Dialog versions and add nothing.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Dismisses before calling adjust, so whatever adjust opens appears after this dialog starts
     * closing. callback must be non-null.
     */
    @OnClick void onToAdjust() {
        dismiss();
        callback.adjust();
    }

    /**
     * Same order as onToAdjust, but reports skip.
     */
    @OnClick void onJump() {
        dismiss();
        callback.skip();
    }

    public interface Callback {
        void adjust();

        void skip();
    }
}
