/*
 * Maps sensibility choices onto the MidiDevice singleton. The three setters each pass one
 * Constants.SensibilityMode value, querySensibility asks the device for its mode, and
 * getSensibilityMode reads the int it holds. The attached view is never called.
 */
package com.zenverio.smartpiano.mvp.feature.device;

import com.zenverio.smartpiano.mvp.BasePresenter;
import com.soltevo.midicore.Constants;
import com.soltevo.midicore.MidiDevice;

public class SensibilityPresenter extends BasePresenter<SensibilityContract> {
    private static final String tag = SensibilityPresenter.class.getSimpleName();

    public void setHighSensibility() {
        MidiDevice.getInstance().setSensibilityMode(Constants.SensibilityMode.HIGH);
    }

    public void setStandardSensibility() {
        MidiDevice.getInstance().setSensibilityMode(Constants.SensibilityMode.STANDARD);
    }

    public void setLowSensibility() {
        MidiDevice.getInstance().setSensibilityMode(Constants.SensibilityMode.LOW);
    }

    /**
     * Returns nothing; the mode value is read separately through getSensibilityMode.
     */
    public void querySensibility() {
        MidiDevice.getInstance().querySensibilityMode();
    }

    public int getSensibilityMode() {
        return MidiDevice.getInstance().getSensibilityMode();
    }

}
