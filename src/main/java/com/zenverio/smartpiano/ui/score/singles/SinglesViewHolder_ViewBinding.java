/*
 * Binds the eight views of SinglesViewHolder by ID. unbind clears them, and it may be called once.
 */
package com.zenverio.smartpiano.ui.score.singles;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;

public class SinglesViewHolder_ViewBinding implements Unbinder {
    private SinglesViewHolder target;

    public SinglesViewHolder_ViewBinding(SinglesViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the ID is missing or the view has another type. The quoted field
        // name appears in that error.
        target.indexNumber = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'indexNumber'", TextView.class);
        target.singlesName = Utils.findRequiredViewAsType(source, R.id.tv_singles_name, "field 'singlesName'", TextView.class);
        target.levelView = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'levelView'", TextView.class);
        target.artistName = Utils.findRequiredViewAsType(source, R.id.tv_artist, "field 'artistName'", TextView.class);
        target.support88KeyOnlyView = Utils.findRequiredViewAsType(source, R.id.tv_88_only, "field 'support88KeyOnlyView'", TextView.class);
        target.copyrightName = Utils.findRequiredViewAsType(source, R.id.tv_copyright, "field 'copyrightName'", TextView.class);
        target.menuKara = Utils.findRequiredViewAsType(source, R.id.tv_kara, "field 'menuKara'", TextView.class);
        target.menuScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'menuScore'", TextView.class);
    }

    /**
     * A second call finds target null and throws IllegalStateException.
     */
    @Override
    public void unbind() {
        SinglesViewHolder source = this.target;
        if (source == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // target is nulled before the fields are cleared, which marks the binding as finished.
        this.target = null;

        // Resetting the fields to null lets the holder drop its references to the views.
        source.indexNumber = null;
        source.singlesName = null;
        source.levelView = null;
        source.artistName = null;
        source.support88KeyOnlyView = null;
        source.copyrightName = null;
        source.menuKara = null;
        source.menuScore = null;
    }
}
