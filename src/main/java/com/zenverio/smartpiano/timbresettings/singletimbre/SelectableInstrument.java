/*
 * Pairs an Instrument with a mutable selected flag for list rows. Both name getters delegate to
 * the wrapped instrument, so a null instrument makes them throw.
 */
package com.zenverio.smartpiano.timbresettings.singletimbre;

import com.zenverio.smartpiano.timbresettings.model.Instrument;

public class SelectableInstrument {
    public Instrument instrument;
    public boolean isSelected;

    public SelectableInstrument(Instrument instrument, boolean isSelected) {
        this.instrument = instrument;
        this.isSelected = isSelected;
    }

    public String getForeignName() {
        return instrument.getForeignName();
    }

    public String getLocaleName() {
        return instrument.getLocalName();
    }
}
