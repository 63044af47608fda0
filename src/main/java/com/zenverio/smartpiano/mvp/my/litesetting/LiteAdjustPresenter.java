/*
 * Forwards each adjustment call straight to the MidiDevice singleton, which is fetched on every
 * call. The presenter keeps no state and never uses its view, so getAdjustState is the only way
 * results come back.
 */
package com.zenverio.smartpiano.mvp.my.litesetting;

import com.zenverio.smartpiano.mvp.BasePresenter;
import com.soltevo.midicore.MidiDevice;

public class LiteAdjustPresenter extends BasePresenter<LiteAdjustContract.View> implements LiteAdjustContract.Presenter {
    @Override
    public boolean getAdjustState() {
        return MidiDevice.getInstance().getAdjustState();
    }

    @Override
    public void startAdjust() {
        MidiDevice.getInstance().startAdjustLite();
    }

    @Override
    public void cancelAdjust() {
        MidiDevice.getInstance().cancelAdjustLite();
    }

    @Override
    public void resetAdjust() {
        MidiDevice.getInstance().resetAdjustState();
    }
}
