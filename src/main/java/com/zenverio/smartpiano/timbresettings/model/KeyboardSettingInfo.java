/*
 * Plain mutable holder for a keyboard's layer settings: switch, volume and instrument for the
 * major, major-cascading and minor layers, plus split point, dynamics, transposition, mute and
 * brightness values. All fields are public and set directly by callers; the getters only turn the
 * three instruments into display names.
 */
package com.zenverio.smartpiano.timbresettings.model;

/**
 * 分层设置相关参数
 */
public class KeyboardSettingInfo {
    // 主层开关
    public int majorLayerEnable;
    // 主层级联开关
    public int majorCascadingLayerEnable;
    // 副层开关
    public int minorLayerEnable;
    // 主层音量
    public int majorLayerVolume;
    // 主层级联音量
    public int majorCascadingLayerVolume;
    // 副层音量
    public int minorLayerVolume;
    // 主层乐器
    public Instrument majorLayerInstrument;
    // 主层级联乐器
    public Instrument majorCascadingLayerInstrument;
    // 副层乐器
    public Instrument minorLayerInstrument;
    // 分割
    public int dividePoint;
    // 力度曲线类型
    public int dynamicsCurveType;
    // 力度响应开关
    public int dynamicsResponseEnable;
    // 固定力度值
    public int dynamicsConstantValue;
    // 移调
    public int transposition;
    // 键盘静音
    public boolean keyboardMute;
    // 主层乐器亮度级别
    public int toneBrightnessLevel;

    /**
     * Returns the instrument's local name, or an empty string while no major-layer instrument is
     * set, so callers never get null from a missing instrument.
     */
    public String getMajorLayerInstrumentName() {
        return majorLayerInstrument != null ? majorLayerInstrument.getLocalName() : "";
    }

    /**
     * Same rule as the major layer: an empty string when the minor-layer instrument is null.
     */
    public String getMinorLayerInstrumentName() {
        return minorLayerInstrument != null ? minorLayerInstrument.getLocalName() : "";
    }

    public String getMajorCascadingLayerInstrumentName() {
        return majorCascadingLayerInstrument != null ? majorCascadingLayerInstrument.getLocalName() : "";
    }

    /**
     * Instruments are printed through Instrument.toString, and an unset instrument prints as
     * "null".
     */
    @Override
    public String toString() {
        return "KeyboardSettingInfo{"
                + "majorLayerEnable=" + majorLayerEnable
                + ", majorCascadingLayerEnable=" + majorCascadingLayerEnable
                + ", minorLayerEnable=" + minorLayerEnable
                + ", majorLayerVolume=" + majorLayerVolume
                + ", majorCascadingLayerVolume=" + majorCascadingLayerVolume
                + ", minorLayerVolume=" + minorLayerVolume
                + ", majorLayerInstrument=" + majorLayerInstrument
                + ", majorCascadingLayerInstrument=" + majorCascadingLayerInstrument
                + ", minorLayerInstrument=" + minorLayerInstrument
                + ", dividePoint=" + dividePoint
                + ", dynamicsCurveType=" + dynamicsCurveType
                + ", dynamicsResponseEnable=" + dynamicsResponseEnable
                + ", dynamicsConstantValue=" + dynamicsConstantValue
                + ", transposition=" + transposition
                + ", keyboardMute=" + keyboardMute
                + ", toneBrightnessLevel=" + toneBrightnessLevel
                + '}';
    }
}
