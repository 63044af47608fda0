package com.zenverio.smartpiano.timbresettings.singletimbre;

import android.support.annotation.NonNull;

import com.zenverio.smartpiano.timbresettings.model.Instrument;

/**
 * @desc Wrapped item for Instrument with its selection state.
 */

public class InstrumentItem {
    /**
     * Instrument instance.
     */
    public Instrument instrument;

    /**
     * whether this item is selected.
     */
    public boolean selected;

    /**
     * instrument must be non-null because both name getters call into it. selected is changed in
     * place by the adapter and read on each bind.
     */
    public InstrumentItem(@NonNull Instrument instrument, boolean selected) {
        this.instrument = instrument;
        this.selected = selected;
    }

    public String getLocalName() {
        return instrument.getLocalName();
    }

    public String getForeignName() {
        return instrument.getForeignName();
    }
}
