/*
 * Fills LceRecyclerFragment's annotated fields from views found under source and attaches
 * debounced click listeners that call back() and retry(). Each lookup is required and throws when
 * the id is missing or has the wrong type. unbind nulls every field and detaches both listeners,
 * and a second unbind throws IllegalStateException.
 */
package com.zenverio.smartpiano.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.ui.widget.refreshview.RefreshRecyclerView;

public class LceRecyclerFragment_ViewBinding implements Unbinder {
    private LceRecyclerFragment target;

    /**
     * The clickable views are kept only so that unbind can detach their listeners.
     */
    private View backButtonView3;
    private View retryButtonView2;

    public LceRecyclerFragment_ViewBinding(final LceRecyclerFragment target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'titleBar'", Toolbar.class);
        // The back view is looked up once, cast into the field and reused for the listener; the
        // retry view below follows the same pattern.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'backBtn' and method 'back'");
        target.backBtn = Utils.castView(view, R.id.iv_back, "field 'backBtn'", ImageView.class);
        backButtonView3 = view;
        // DebouncingOnClickListener suppresses rapid repeated taps, so back() runs once per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'container'", LinearLayout.class);
        target.exceptionView = Utils.findRequiredView(source, R.id.ll_exception, "field 'exceptionView'");
        target.exceptionImageView = Utils.findRequiredViewAsType(source, R.id.iv_exception, "field 'exceptionImageView'", ImageView.class);
        target.exceptionTextView = Utils.findRequiredViewAsType(source, R.id.tv_exception, "field 'exceptionTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_retry, "field 'retryBtn' and method 'retry'");
        target.retryBtn = Utils.castView(view, R.id.btn_retry, "field 'retryBtn'", TextView.class);
        retryButtonView2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.retry();
            }
        });
        target.contentView = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'contentView'", RefreshRecyclerView.class);
        target.blankLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout_blank, "field 'blankLayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        LceRecyclerFragment target = this.target;
        // A null target marks bindings that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.backBtn = null;
        target.toolbarTitle = null;
        target.container = null;
        target.exceptionView = null;
        target.exceptionImageView = null;
        target.exceptionTextView = null;
        target.retryBtn = null;
        target.contentView = null;
        target.blankLayout = null;

        // Clearing the listeners stops the views from holding references to this binding and the
        // fragment.
        backButtonView3.setOnClickListener(null);
        backButtonView3 = null;
        retryButtonView2.setOnClickListener(null);
        retryButtonView2 = null;
    }
}
