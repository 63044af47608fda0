/*
 * Looks up the cover, name and level views of an AlbumItemView by id and stores them in its
 * fields, failing if any view is missing or has the wrong type. unbind nulls those fields again.
 */
package com.zenverio.smartpiano.ui.score;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;

public class AlbumItemView_ViewBinding implements Unbinder {
    private AlbumItemView target;

    public AlbumItemView_ViewBinding(AlbumItemView target, View source) {
        this.target = target;

        target.albumCover = Utils.findRequiredViewAsType(source, R.id.iv_collection_cover, "field 'albumCover'", ImageView.class);
        target.albumName = Utils.findRequiredViewAsType(source, R.id.tv_collection_name, "field 'albumName'", TextView.class);
        target.albumLevelView = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'albumLevelView'", TextView.class);
    }

    @Override
    public void unbind() {
        AlbumItemView target = this.target;
        // Because target is cleared just below, a second unbind call reaches this check and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.albumCover = null;
        target.albumName = null;
        target.albumLevelView = null;
    }
}
