/*
 * Callback receiving a chosen instrument with the layer index and selection type it applies to.
 */
package com.zenverio.smartpiano.timbresettings;

import com.zenverio.smartpiano.timbresettings.model.Instrument;

public interface TimbreSelectListener {
    void onTimbreChosen(Instrument instrument, int layerIndex, int type);
}
