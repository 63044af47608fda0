/*
 * Looks up the start text view in a holder's row and stores it in the holder's field, failing if
 * the id is absent; unbind clears the field.
 */
package com.zenverio.smartpiano.ui.score.recommend.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;

public class AIViewHolder_ViewBinding implements Unbinder {
    private AIViewHolder target;

    public AIViewHolder_ViewBinding(AIViewHolder target, View source) {
        this.target = target;

        target.tvAIStart = Utils.findRequiredViewAsType(source, R.id.tv_ai_start, "field 'tvAIStart'", TextView.class);
    }

    @Override
    public void unbind() {
        AIViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the field so that a repeated unbind hits the check above and throws.
        this.target = null;

        target.tvAIStart = null;
    }
}
