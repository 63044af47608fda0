/*
 * A FilterItem that also carries a selected flag; the constructor copies the id and name from an
 * existing item and leaves that item unchanged.
 */
package com.zenverio.smartpiano.ui.score.category;

import com.zenverio.smartpiano.model.FilterItem;

public class SelectableFilterTag extends FilterItem {

    private boolean selected;

    public SelectableFilterTag(FilterItem tag, boolean isSelected) {
        super(tag.id, tag.name);
        selected = isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.selected = isSelected;
    }

    public boolean isSelected() {
        return selected;
    }
}
