/*
 * Binds ToolbarActivity's toolbar and title fields and makes the back view call back() through a
 * debounced listener. unbind clears both fields and the listener, and throws IllegalStateException
 * if called a second time.
 */
package com.zenverio.smartpiano.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;

public class ToolbarActivity_ViewBinding implements Unbinder {
    private ToolbarActivity target;

    private View backButtonView4;

    public ToolbarActivity_ViewBinding(final ToolbarActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'titleView'", TextView.class);
        // The back view has no field on the activity; it is held here only so that unbind can
        // detach its listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
        backButtonView4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        ToolbarActivity target = this.target;
        // A null target marks bindings that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.titleView = null;

        backButtonView4.setOnClickListener(null);
        backButtonView4 = null;
    }
}
