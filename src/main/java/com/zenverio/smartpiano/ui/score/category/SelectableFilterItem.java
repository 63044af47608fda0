/*
 * Wraps a FilterItem's id and name with a mutable selected flag, copying both fields into a new
 * item instead of keeping the original.
 */
package com.zenverio.smartpiano.ui.score.category;

import com.zenverio.smartpiano.model.FilterItem;

public class SelectableFilterItem extends FilterItem {

    private boolean selected;

    public SelectableFilterItem(FilterItem item, boolean selected) {
        super(item.id, item.name);
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
