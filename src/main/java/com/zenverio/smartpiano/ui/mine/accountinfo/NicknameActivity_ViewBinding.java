/*
 * Adds the confirm-click binding on top of ToolbarActivity_ViewBinding. tv_nickname_confirm gets a
 * debounced listener that calls modifyNickname, and unbind removes it before the parent class
 * clears its own bindings.
 */
package com.zenverio.smartpiano.ui.mine.accountinfo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.ui.ToolbarActivity_ViewBinding;

public class NicknameActivity_ViewBinding extends ToolbarActivity_ViewBinding {
    private NicknameActivity target;

    private View viewNicknameConfirm;

    public NicknameActivity_ViewBinding(final NicknameActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_nickname_confirm, "method 'modifyNickname'");
        viewNicknameConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.modifyNickname();
            }
        });
    }

    @Override
    public void unbind() {
        // This class keeps its own target, so its guard against a second unbind runs before
        // super.unbind is called.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        viewNicknameConfirm.setOnClickListener(null);
        viewNicknameConfirm = null;

        super.unbind();
    }
}
