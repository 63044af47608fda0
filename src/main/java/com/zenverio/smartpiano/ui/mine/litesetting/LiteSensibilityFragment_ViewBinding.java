/*
 * Butter Knife binding that finds the three sensibility buttons and stores them in the fragment.
 * It gives each button one listener that calls its own level handler and then onClickAny. Each
 * button view is also kept here so unbind can clear its listener; after that the fragment fields
 * are nulled, and a second unbind throws.
 */
package com.zenverio.smartpiano.ui.mine.litesetting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.ui.mine.litesetting.widget.SensibilityButton;

public class LiteSensibilityFragment_ViewBinding implements Unbinder {
    private LiteSensibilityFragment target;

    private View viewSbHigh;

    private View viewSbNormal;

    private View viewSbLow;

    public LiteSensibilityFragment_ViewBinding(final LiteSensibilityFragment target, View source) {
        this.target = target;

        View view;
        // The description string lists every binding this view serves and is used in the error if
        // the id is absent.
        view = Utils.findRequiredView(source, R.id.sb_high, "field 'sbHigh', method 'onClickHigh', and method 'onClickAny'");
        target.sbHigh = Utils.castView(view, R.id.sb_high, "field 'sbHigh'", SensibilityButton.class);
        viewSbHigh = view;
        // Debouncing suppresses quick repeat taps, which limits duplicate presenter calls and
        // dialog shows.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The level is applied before the confirm dialog is shown, so the high icon is
                // already set when the dialog appears.
                target.onClickHigh();
                target.onClickAny();
            }
        });
        view = Utils.findRequiredView(source, R.id.sb_normal, "field 'sbNormal', method 'onClickNormal', and method 'onClickAny'");
        target.sbNormal = Utils.castView(view, R.id.sb_normal, "field 'sbNormal'", SensibilityButton.class);
        viewSbNormal = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickNormal();
                target.onClickAny();
            }
        });
        view = Utils.findRequiredView(source, R.id.sb_low, "field 'sbLow', method 'onClickLow', and method 'onClickAny'");
        target.sbLow = Utils.castView(view, R.id.sb_low, "field 'sbLow'", SensibilityButton.class);
        viewSbLow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickLow();
                target.onClickAny();
            }
        });
    }

    @Override
    public void unbind() {
        LiteSensibilityFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sbHigh = null;
        target.sbNormal = null;
        target.sbLow = null;

        // Listeners are removed so the views no longer point back at the fragment through the
        // anonymous classes.
        viewSbHigh.setOnClickListener(null);
        viewSbHigh = null;
        viewSbNormal.setOnClickListener(null);
        viewSbNormal = null;
        viewSbLow.setOnClickListener(null);
        viewSbLow = null;
    }
}
