/*
 * Turns the keyboard info reported by the device into the app's KeyboardSettingInfo, which
 * MidiController caches. Switches become 1 or 0 ints, volumes and dynamics values are copied as
 * they are, and each layer's sound is resolved to an Instrument by looking up its bank MSB, LSB
 * and program in the timbre list. Any IOException goes back to the caller.
 */
package com.zenverio.smartpiano.timbresettings;

import com.zenverio.smartpiano.timbresettings.model.KeyboardSettingInfo;
import com.zenverio.smartpiano.timbresettings.model.TimbreCategory;
import com.soltevo.midicore.DeviceInfo;

import java.io.IOException;
import java.util.List;

public class ToneSettingsBuilder {

    public static KeyboardSettingInfo build(DeviceInfo.KeyboardInfo info) throws IOException {
        KeyboardSettingInfo setting = new KeyboardSettingInfo();
        // The same 1/0 encoding is written by MidiController's enable helpers.
        setting.majorLayerEnable = info.right1ToneSwitch ? 1 : 0;
        setting.majorCascadingLayerEnable = info.right2ToneSwitch ? 1 : 0;
        setting.minorLayerEnable = info.leftToneSwitch ? 1 : 0;
        setting.majorLayerVolume = info.right1ToneVolumn;
        setting.majorCascadingLayerVolume = info.right2ToneVolumn;
        setting.minorLayerVolume = info.leftToneVolumn;
        // The list is loaded once per build and reused for all three layer lookups.
        List<TimbreCategory> list = TimbreListLoader.loadTimbres();
        setting.majorLayerInstrument = TimbreListLoader.findTimbre(list, info.right1ToneInfo.MSB, info.right1ToneInfo.LSB,
                                                                   info.right1ToneInfo.PROGRAM);
        setting.majorCascadingLayerInstrument = TimbreListLoader.findTimbre(list, info.right2ToneInfo.MSB, info.right2ToneInfo.LSB,
                                                                            info.right2ToneInfo.PROGRAM);
        setting.minorLayerInstrument = TimbreListLoader.findTimbre(list, info.leftToneInfo.MSB, info.leftToneInfo.LSB,
                                                                   info.leftToneInfo.PROGRAM);
        // Copied as reported, just as MidiController.setDividePoint stores the absolute key rather
        // than the offset.
        setting.dividePoint = info.separationPoint;
        setting.dynamicsCurveType = info.powerCurveType;
        setting.dynamicsResponseEnable = info.powerResponseSwitch ? 1 : 0;
        setting.dynamicsConstantValue = info.powerValue;
        setting.transposition = info.movePitch;
        setting.keyboardMute = info.keyboardMuteSwitch;
        setting.toneBrightnessLevel = info.toneBrightnessLevel;
        return setting;
    }
}
