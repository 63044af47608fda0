/*
 * Forwards sensibility queries and changes to the MidiDevice singleton, without holding state or
 * using its view. Each of the three setters passes one fixed Constants.SensibilityMode value, and
 * getSensibilityMode returns the device's int unchanged.
 */
package com.zenverio.smartpiano.mvp.my.litesetting;

import com.zenverio.smartpiano.mvp.BasePresenter;
import com.soltevo.midicore.Constants;
import com.soltevo.midicore.MidiDevice;

public class LiteSensibilityPresenter extends BasePresenter<LiteSensibilityContract.View>
        implements LiteSensibilityContract.Presenter {
    @Override
    public void querySensibilityMode() {
        MidiDevice.getInstance().querySensibilityMode();
    }

    @Override
    public void setSensibilityHigh() {
        MidiDevice.getInstance().setSensibilityMode(Constants.SensibilityMode.HIGH);
    }

    @Override
    public void setSensibilityNormal() {
        // The normal level maps to the STANDARD constant.
        MidiDevice.getInstance().setSensibilityMode(Constants.SensibilityMode.STANDARD);
    }

    @Override
    public void setSensibilityLow() {
        MidiDevice.getInstance().setSensibilityMode(Constants.SensibilityMode.LOW);
    }

    @Override
    public int getSensibilityMode() {
        return MidiDevice.getInstance().getSensibilityMode();
    }
}
