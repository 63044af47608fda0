/*
 * Callback that receives a chosen instrument along with two integer layer values.
 */
package com.zenverio.smartpiano.timbresettings;

import com.zenverio.smartpiano.timbresettings.model.Instrument;

public interface TimbreSelectionListener {
    void selectInstrument(Instrument instrument, int majorLayer, int minorLayer);
}
