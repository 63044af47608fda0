/*
 * Butter Knife binding that, on construction, looks up the fragment's six views in the inflated
 * layout, assigns them to its fields and wires the start and reset buttons to onStartAdjust and
 * onResetAdjust. The two clickable views are kept so unbind can remove their listeners. unbind
 * then nulls every field and may be called only once.
 */
package com.zenverio.smartpiano.ui.mine.litesetting;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.ui.mine.litesetting.widget.LiteAdjustStateView;

public class LiteAdjustFragment_ViewBinding implements Unbinder {
    private LiteAdjustFragment target;

    private View viewBtnAdjust;

    private View viewBtnReset;

    public LiteAdjustFragment_ViewBinding(final LiteAdjustFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is missing; the string names the field and method in
        // that error.
        view = Utils.findRequiredView(source, R.id.btn_adjust, "field 'btnAdjust' and method 'onStartAdjust'");
        target.btnAdjust = Utils.castView(view, R.id.btn_adjust, "field 'btnAdjust'", Button.class);
        viewBtnAdjust = view;
        // The debouncing listener suppresses rapid repeat clicks, so a double tap does not call
        // onStartAdjust twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onStartAdjust();
            }
        });
        target.btnAdjusting = Utils.findRequiredViewAsType(source, R.id.btn_adjusting, "field 'btnAdjusting'", Button.class);
        view = Utils.findRequiredView(source, R.id.btn_reset, "field 'btnReset' and method 'onResetAdjust'");
        target.btnReset = Utils.castView(view, R.id.btn_reset, "field 'btnReset'", Button.class);
        viewBtnReset = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onResetAdjust();
            }
        });
        target.adjustStateView = Utils.findRequiredViewAsType(source, R.id.adjust_state, "field 'adjustStateView'", LiteAdjustStateView.class);
        target.adjustNoticeView = Utils.findRequiredView(source, R.id.notice_view, "field 'adjustNoticeView'");
        target.adjustRunningView = Utils.findRequiredView(source, R.id.running_view, "field 'adjustRunningView'");
    }

    @Override
    public void unbind() {
        LiteAdjustFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnAdjust = null;
        target.btnAdjusting = null;
        target.btnReset = null;
        target.adjustStateView = null;
        target.adjustNoticeView = null;
        target.adjustRunningView = null;

        // Clearing the listeners drops the anonymous classes' references to the fragment.
        viewBtnAdjust.setOnClickListener(null);
        viewBtnAdjust = null;
        viewBtnReset.setOnClickListener(null);
        viewBtnReset = null;
    }
}
