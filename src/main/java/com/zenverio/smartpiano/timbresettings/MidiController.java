/*
 * Wraps the shared MidiDevice instance as static calls for the timbre settings screens. Each
 * setter sends its command to the device first, then mirrors the value into the cached
 * KeyboardSettingInfo, but only once that cache exists. Getters read either that cache or a fresh
 * effect snapshot from the device. The apply*Mode methods switch tone layers on and off and redraw
 * the key lights. loadKeyboardSettings must succeed before any getter that reads the cache without
 * a null check, and three TimbreCategory selections are held here only for other screens to share.
 */
package com.zenverio.smartpiano.timbresettings;

import android.util.Log;

import com.zenverio.smartpiano.timbresettings.model.Instrument;
import com.zenverio.smartpiano.timbresettings.model.KeyboardSettingInfo;
import com.zenverio.smartpiano.timbresettings.model.TimbreCategory;
import com.soltevo.midicore.Constants;
import com.soltevo.midicore.DeviceInfo;
import com.soltevo.midicore.MidiDevice;

import java.io.IOException;

public class MidiController {

    /**
     * Stays null until loadKeyboardSettings builds it. Setters called before then still reach the
     * device, but their values are not cached.
     */
    private static KeyboardSettingInfo settings;

    public static boolean isSettingsLoaded() {
        return settings != null;
    }

    /**
     * Read live from the device on each call, not from the cached settings.
     */
    public static boolean isTwoPianoEnabled() {
        return MidiDevice.getInstance().getTwoPianoState();
    }

    public static void setTwoPianoEnabled(boolean enable) {
        // The device call takes an int flag: true becomes 1, false becomes 0.
        MidiDevice.getInstance().setTwoPianoState(enable ? 1 : 0);
    }

    public static void setClassicalType(int type) {
        MidiDevice.getInstance().setClassicalType(type);
    }

    public static int getClassicalType() {
        return MidiDevice.getInstance().getClassicalType();
    }

    public static void setToneBrightness(int brightness) {
        MidiDevice.getInstance().setToneBrightness(brightness);
        // save
        if (isSettingsLoaded()) {
            settings.toneBrightnessLevel = brightness;
        }
    }

    /**
     * Reads the cache with no null check, so it throws NullPointerException if
     * loadKeyboardSettings has not succeeded yet.
     */
    public static int getToneBrightness() {
        return settings.toneBrightnessLevel;
    }

    public static void setEqType(int type) {
        MidiDevice.getInstance().setEQ(type);
    }

    /**
     * Each call does its own device read through getEffectInfo. The EQ type is never stored in
     * settings.
     */
    public static int getEqType() {
        return getEffectInfo().eqType;
    }

    public static void setMicEffectType(int type) {
        MidiDevice.getInstance().setMicEffectType(type);
    }

    public static int getMicType() {
        return getEffectInfo().micType;
    }

    /**
     * This getter and the ones below it, down to isKeyboardMuted, read the cache directly and have
     * the same precondition as getToneBrightness.
     */
    public static String getRight1ToneName() {
        return settings.getMajorLayerInstrumentName();
    }

    public static String getLeftToneName() {
        return settings.getMinorLayerInstrumentName();
    }

    public static String getRight2ToneName() {
        return settings.getMajorCascadingLayerInstrumentName();
    }

    public static int getDividePoint() {
        return settings.dividePoint;
    }

    public static int getRight1Volume() {
        return settings.majorLayerVolume;
    }

    public static int getLeftVolume() {
        return settings.minorLayerVolume;
    }

    public static int getRight2Volume() {
        return settings.majorCascadingLayerVolume;
    }

    public static boolean isPowerResponseOn() {
        // Any nonzero stored value counts as on. setPowerResponseOn only ever stores 1 or 0.
        return settings.dynamicsResponseEnable != 0;
    }

    public static int getPowerCurveType() {
        return settings.dynamicsCurveType;
    }

    public static int getPowerValue() {
        return settings.dynamicsConstantValue;
    }

    public static int getMovePitch() {
        return settings.transposition;
    }

    public static boolean isKeyboardMuted() {
        return settings.keyboardMute;
    }

    public static void turnOffAllLights() {
        MidiDevice.getInstance().turnOffAllLights(true);
    }

    /**
     * These selections are only stored and returned here; nothing in this class sends them to the
     * device. clearToneInfos resets all three together.
     */
    private static TimbreCategory right1ToneInfo, right2ToneInfo, leftToneInfo;

    public static TimbreCategory getRight1ToneInfo() {
        return right1ToneInfo;
    }

    public static void setRight1ToneInfo(TimbreCategory tc) {
        right1ToneInfo = tc;
    }

    public static TimbreCategory getRight2ToneInfo() {
        return right2ToneInfo;
    }

    public static void setRight2ToneInfo(TimbreCategory tc) {
        right2ToneInfo = tc;
    }

    public static TimbreCategory getLeftToneInfo() {
        return leftToneInfo;
    }

    public static void setLeftToneInfo(TimbreCategory tc) {
        leftToneInfo = tc;
    }

    public static void clearToneInfos() {
        right1ToneInfo = null;
        right2ToneInfo = null;
        leftToneInfo = null;
    }

    public static Instrument getRight1Tone() {
        // Unlike the name getters above, the Instrument getters return null instead of throwing
        // when nothing is loaded.
        return isSettingsLoaded() ? settings.majorLayerInstrument : null;
    }

    public static Instrument getRight2Tone() {
        return isSettingsLoaded() ? settings.majorCascadingLayerInstrument : null;
    }

    public static Instrument getLeftTone() {
        return isSettingsLoaded() ? settings.minorLayerInstrument : null;
    }

    public static void setRight1Tone(Instrument tone) {
        // tone must be non-null. Its bank MSB, bank LSB and program number select the sound for
        // this layer.
        MidiDevice.getInstance().setTone(Constants.PianoTone.RIGHT1, tone.bankMsb, tone.bankLsb, tone.program);
        if (isSettingsLoaded()) {
            settings.majorLayerInstrument = tone;
        }
    }

    public static void setRight2Tone(Instrument tone) {
        MidiDevice.getInstance().setTone(Constants.PianoTone.RIGHT2, tone.bankMsb, tone.bankLsb, tone.program);
        if (isSettingsLoaded()) {
            settings.majorCascadingLayerInstrument = tone;
        }
    }

    public static void setLeftTone(Instrument tone) {
        MidiDevice.getInstance().setTone(Constants.PianoTone.LEFT, tone.bankMsb, tone.bankLsb, tone.program);
        if (isSettingsLoaded()) {
            settings.minorLayerInstrument = tone;
        }
    }

    public static void setDividePoint(int pos) {
        // The caller passes an offset from PianoState.dividePointBase, and the absolute key number
        // is what gets used and stored. For example, with a base of 36, pos 10 becomes 46, which
        // lights key 46 blue and key 47 red. Because the stored value is already absolute, the
        // mode methods can relight it without adding the base again. The base stays 0 until
        // PianoState.initFromStaticInfo runs.
        pos += PianoState.dividePointBase;
        Log.d("MidiMessenger", "current divide point: " + pos);
        MidiDevice.getInstance().setSeparator(pos);
        lightDivideKeys(pos);
        if (isSettingsLoaded()) {
            settings.dividePoint = pos;
        }
    }

    /**
     * Blue marks the divide key itself, red the key after it.
     */
    public static void turnOnPrimaryLight(int pos) {
        MidiDevice.getInstance().turnOnLight(pos, Constants.LightColor.BLUE);
    }

    public static void turnOnSecondaryLight(int pos) {
        MidiDevice.getInstance().turnOnLight(pos, Constants.LightColor.RED);
    }

    public static void setPianoSoundOn(boolean pianoSound) {
        // The flag is passed to the device and the cache unchanged, with no inversion.
        MidiDevice.getInstance().switchPianoSound(pianoSound);
        if (isSettingsLoaded()) {
            settings.keyboardMute = pianoSound;
        }
    }

    public static void setPowerResponseOn(boolean isOn) {
        MidiDevice.getInstance().switchPowerResponse(isOn);
        if (isSettingsLoaded()) {
            settings.dynamicsResponseEnable = isOn ? 1 : 0;
        }
    }

    public static void setPowerCurveType(int type) {
        MidiDevice.getInstance().setPowerCurve(type);
        if (isSettingsLoaded()) {
            settings.dynamicsCurveType = type;
        }
    }

    public static void setPowerValue(int value) {
        MidiDevice.getInstance().setPowerValue(value);
        if (isSettingsLoaded()) {
            settings.dynamicsConstantValue = value;
        }
    }

    public static void setGlobalEffectOn(boolean isOn) {
        MidiDevice.getInstance().switchGlobalEffect(isOn);
    }

    public static void setChorusType(int type) {
        MidiDevice.getInstance().setChorusType(type);
    }

    /**
     * Builds a new EffectInfo on every call and has the device fill it. None of it is kept, so the
     * EQ, mic and DSP getters each trigger a separate read.
     */
    public static DeviceInfo.EffectInfo getEffectInfo() {
        DeviceInfo.EffectInfo info = new DeviceInfo.EffectInfo();
        MidiDevice.getInstance().getDevEffectInfo(info);
        return info;
    }

    public static void queryEffectInfo() {
        MidiDevice.getInstance().queryDevEffectInfo();
    }

    public static void setChorusDepth(int depth) {
        MidiDevice.getInstance().setChorusDepth(depth);
    }

    public static void setReverbType(int type) {
        MidiDevice.getInstance().setReverbType(type);
    }

    public static void setReverbDepth(int depth) {
        MidiDevice.getInstance().setReverbDepth(depth);
    }

    public static void setMovePitch(int value) {
        // The transposition value is sent and cached as given, with no base or offset applied.
        MidiDevice.getInstance().setMovePitch(value);
        if (isSettingsLoaded()) {
            settings.transposition = value;
        }
    }

    public static void setRight1Volume(int vol) {
        MidiDevice.getInstance().setToneVolume(Constants.PianoTone.RIGHT1, vol);
        if (isSettingsLoaded()) {
            settings.majorLayerVolume = vol;
        }
    }

    public static void setRight1DspEffect(int effect) {
        // The DSP setters pass the enum's int value, while the volume setters pass the enum
        // itself. DSP choices are not cached; their getters read them back through getEffectInfo.
        MidiDevice.getInstance().setToneDSPEffect(Constants.PianoToneDSPType.RIGHT1.value, effect);
    }

    public static int getRight1DspType() {
        return getEffectInfo().dspTypeRight1;
    }

    public static void setLeftVolume(int vol) {
        MidiDevice.getInstance().setToneVolume(Constants.PianoTone.LEFT, vol);
        if (isSettingsLoaded()) {
            settings.minorLayerVolume = vol;
        }
    }

    public static void setLeftDspEffect(int effect) {
        MidiDevice.getInstance().setToneDSPEffect(Constants.PianoToneDSPType.LEFT.value, effect);
    }

    public static int getLeftDspType() {
        return getEffectInfo().dspTypeLeft;
    }

    public static void setRight2Volume(int vol) {
        MidiDevice.getInstance().setToneVolume(Constants.PianoTone.RIGHT2, vol);
        if (isSettingsLoaded()) {
            settings.majorCascadingLayerVolume = vol;
        }
    }

    public static void setRight2DspEffect(int effect) {
        MidiDevice.getInstance().setToneDSPEffect(Constants.PianoToneDSPType.RIGHT2.value, effect);
    }

    public static int getRight2DspType() {
        return getEffectInfo().dspTypeRight2;
    }

    /**
     * Right 1 is not switched here, so it keeps whatever state it had. The disable helpers send
     * the device command only and leave the cached enable flags as they were.
     */
    public static void applySingleMode() {
        disableRight2Tone();
        disableLeftTone();
        turnOffAllLights();
        // Lights are cleared before the fixed key mark is drawn; in the reverse order the new mark
        // would be turned off again.
        lightDivideKeys(64);
    }

    public static void applyRight1Mode() {
        disableRight2Tone();
        disableLeftTone();
        enableRight1Tone();
        turnOffAllLights();
    }

    /**
     * Right 1 and left are on, right 2 is off. The divide keys are relit only from the cache, so
     * with no settings loaded the lights stay all off.
     */
    public static void applyCascadingMode() {
        disableRight2Tone();
        enableRight1Tone();
        enableLeftTone();
        turnOffAllLights();
        if (isSettingsLoaded()) {
            lightDivideKeys(settings.dividePoint);
        }
    }

    /**
     * Lights are cleared and none are drawn for this mode.
     */
    public static void applyDivideMode() {
        disableLeftTone();
        enableRight1Tone();
        enableRight2Tone();
        turnOffAllLights();
    }


    public static void applyDivideCascadingMode() {
        enableRight1Tone();
        enableRight2Tone();
        enableLeftTone();
        turnOffAllLights();
        if (isSettingsLoaded()) {
            lightDivideKeys(settings.dividePoint);
        }
    }

    /**
     * If getDevKeyboardInfo returns false, or building the settings throws IOException, settings
     * keeps its previous value, which may still be null.
     */
    public static void loadKeyboardSettings() {
        DeviceInfo.KeyboardInfo info = new DeviceInfo.KeyboardInfo();
        if (MidiDevice.getInstance().getDevKeyboardInfo(info)) {
            try {
                settings = ToneSettingsBuilder.build(info);
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
    }

    private static void disableRight2Tone() {
        MidiDevice.getInstance().switchTone(Constants.PianoTone.RIGHT2, false);
    }

    private static void disableLeftTone() {
        MidiDevice.getInstance().switchTone(Constants.PianoTone.LEFT, false);
    }

    /**
     * Enabling also sets the cached enable flag to 1 when settings is loaded; disabling never
     * clears it.
     */
    private static void enableRight1Tone() {
        MidiDevice.getInstance().switchTone(Constants.PianoTone.RIGHT1, true);
        if (isSettingsLoaded()) {
            settings.majorLayerEnable = 1;
        }
    }

    private static void enableLeftTone() {
        MidiDevice.getInstance().switchTone(Constants.PianoTone.LEFT, true);
        if (isSettingsLoaded()) {
            settings.minorLayerEnable = 1;
        }
    }

    private static void enableRight2Tone() {
        MidiDevice.getInstance().switchTone(Constants.PianoTone.RIGHT2, true);
        if (isSettingsLoaded()) {
            settings.majorCascadingLayerEnable = 1;
        }
    }

    /**
     * The divide key is marked blue and the key after it red, so callers pass the divide key
     * itself.
     */
    private static void lightDivideKeys(int pos) {
        turnOnPrimaryLight(pos);
        turnOnSecondaryLight(pos + 1);
    }
}
