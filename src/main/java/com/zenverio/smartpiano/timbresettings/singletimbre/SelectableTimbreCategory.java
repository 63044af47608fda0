/*
 * Wraps a TimbreCategory with a public selected flag that TimbreCategoryAdapter rewrites on each
 * selection. It forwards the name lookups and the category's instrument list.
 */
package com.zenverio.smartpiano.timbresettings.singletimbre;

import com.zenverio.smartpiano.timbresettings.model.Instrument;
import com.zenverio.smartpiano.timbresettings.model.TimbreCategory;

import java.util.List;

public class SelectableTimbreCategory {
    public boolean isSelected;
    public TimbreCategory timbreCategory;

    public SelectableTimbreCategory(TimbreCategory timbreCategory, boolean isSelected) {
        this.timbreCategory = timbreCategory;
        this.isSelected = isSelected;
    }

    public String getForeignName() {
        return timbreCategory.getForeignName();
    }

    /**
     * Returns the category's own instruments field, so a caller that changes this list changes the
     * category.
     */
    public List<Instrument> getInstruments() {
        return timbreCategory.instruments;
    }

    public String getLocaleName() {
        return timbreCategory.getLocalName();
    }
}
