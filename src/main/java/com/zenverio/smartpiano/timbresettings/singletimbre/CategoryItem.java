/*
 * Pairs a TimbreCategory with the selected flag the category list draws, and passes name and
 * instrument lookups straight through to the wrapped category.
 */
package com.zenverio.smartpiano.timbresettings.singletimbre;

import android.support.annotation.NonNull;

import com.zenverio.smartpiano.timbresettings.model.Instrument;
import com.zenverio.smartpiano.timbresettings.model.TimbreCategory;

import java.util.List;

/**
 * @desc Wrapped item for TimbreCategory with its selection state.
 */

public class CategoryItem {
    /**
     * TimbreCategory instance.
     */
    public TimbreCategory category;

    /**
     * whether this item is selected.
     */
    public boolean selected;

    public CategoryItem(@NonNull TimbreCategory category, boolean selected) {
        this.category = category;
        this.selected = selected;
    }

    public String getLocalName() {
        return category.getLocalName();
    }

    public String getForeignName() {
        return category.getForeignName();
    }

    /**
     * Returns the category's own list, not a copy, so changes made through it reach the category.
     */
    public List<Instrument> getInstruments() {
        return category.instruments;
    }
}
