/*
 * Forwards adjust requests straight to the MidiDevice singleton, with no repository, view calls or
 * state of its own. Each method is a single synchronous call on MidiDevice.getInstance().
 */
package com.zenverio.smartpiano.mvp.feature.device;

import com.zenverio.smartpiano.mvp.BasePresenter;
import com.soltevo.midicore.MidiDevice;

public class AdjustPresenter extends BasePresenter<AdjustContract> {
    private static final String tag = AdjustPresenter.class.getSimpleName();

    public void startAdjust() {
        MidiDevice.getInstance().startAdjustLite();
    }

    public void cancelAdjust() {
        MidiDevice.getInstance().cancelAdjustLite();
    }

    public void resetAdjust() {
        MidiDevice.getInstance().resetAdjustState();
    }

    /**
     * Returns whatever adjust state MidiDevice currently reports; nothing is cached here.
     */
    public boolean getAdjustState() {
        return MidiDevice.getInstance().getAdjustState();
    }

}
