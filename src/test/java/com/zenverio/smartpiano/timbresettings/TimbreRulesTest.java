/*
 * Checks two rules in PianoState and ToneSettingsBuilder without any screens.
 * ToneSettingsBuilder.build turns a keyboard report into a KeyboardSettingInfo and names each tone
 * by looking it up in the list set on PianoState. PianoState.initFromStaticInfo sets the split
 * base and the light index from the device class. Because PianoState is static, each value the
 * code reads is set earlier in the same test.
 */
package com.zenverio.smartpiano.timbresettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.soltevo.midicore.DeviceInfo;
import com.zenverio.smartpiano.MidiDeviceManager;
import com.zenverio.smartpiano.timbresettings.model.KeyboardSettingInfo;
import com.zenverio.smartpiano.timbresettings.model.TimbreCategory;
import com.zenverio.smartpiano.util.FileUtils;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TimbreRulesTest {

    /**
     * Runs before each test, so MidiDeviceManager is started as it would be in the running app.
     */
    @Before
    public void appStarted() {
        // what the first activity starts; the application's onTerminate stops it again
        MidiDeviceManager.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void theKeyboardReportNamesEachLayersToneFromTheShippedTimbreList() throws Exception {
        // The tone list comes from the shipped timbreTOP.json asset, read into a single string.
        String json = FileUtils.readString(RuntimeEnvironment.getApplication().getAssets().open("timbreTOP.json"));
        // The anonymous TypeToken subclass keeps the generic type List<TimbreCategory> that Gson
        // needs to build the list elements.
        List<TimbreCategory> list = new Gson().fromJson(json, new TypeToken<List<TimbreCategory>>() { }.getType());
        // This must come before build below, because the names are looked up in the list set here.
        PianoState.setToneInfoList(list);
        DeviceInfo.KeyboardInfo info = new DeviceInfo.KeyboardInfo();
        info.right1ToneInfo = tone(0, 0, 40);
        info.right2ToneInfo = tone(0, 0, 48);
        // a tone of another bank, which the list does not hold
        info.leftToneInfo = tone(0, 1, 32);
        // Only the right-2 switch is set, so majorLayerEnable comes out 0 and
        // majorCascadingLayerEnable comes out 1.
        info.right2ToneSwitch = true;
        // The separation point passes through unchanged: 60 in, dividePoint 60 out.
        info.separationPoint = 60;
        KeyboardSettingInfo settings = ToneSettingsBuilder.build(info);
        assertEquals("Violin", settings.getMajorLayerInstrumentName());
        // right 2 is the layer over right 1, the left tone the lower part of a split
        assertEquals("String Ensemble", settings.getMajorCascadingLayerInstrumentName());
        assertNull(settings.minorLayerInstrument);
        assertEquals(0, settings.majorLayerEnable);
        assertEquals(1, settings.majorCascadingLayerEnable);
        assertEquals(60, settings.dividePoint);
    }

    @Test
    public void pianosWith61KeysSplitFromTheirLowestC() {
        DeviceInfo.StaticInfo info = new DeviceInfo.StaticInfo();
        // Class 0x22 gives dividePointBase 36 and light index 15, and the getter returns the same
        // 36.
        info.deviceClass = 0x22;
        PianoState.initFromStaticInfo(info);
        assertEquals(36, PianoState.dividePointBase);
        assertEquals(15, PianoState.basicLightIndex);
        assertEquals(36, PianoState.getDividePointBase());
        // Class 0x21 gives a field of 21 and index 0, but getDividePointBase returns 52, so for
        // this class the getter differs from the field.
        info.deviceClass = 0x21;
        PianoState.initFromStaticInfo(info);
        assertEquals(21, PianoState.dividePointBase);
        assertEquals(0, PianoState.basicLightIndex);
        assertEquals(52, PianoState.getDividePointBase());
    }

    /**
     * Builds one tone from its bank select MSB, LSB and program number; for example, tone(0, 0,
     * 40) is the Violin found in the list.
     */
    private static DeviceInfo.KeyboardInfo.ToneInfo tone(int msb, int lsb, int program) {
        DeviceInfo.KeyboardInfo.ToneInfo tone = new DeviceInfo.KeyboardInfo.ToneInfo();
        tone.MSB = msb;
        tone.LSB = lsb;
        tone.PROGRAM = program;
        return tone;
    }
}
