/*
 * Holds the data classes for device state: identity, keyboard, effects, tempos, features, volumes
 * and classical settings. Most of them are the parameter types of MidiDevice's native getters. All
 * of them extend DataInfo, which turns an instance into readable text by reflection. It walks the
 * object's own declared fields and prints each scalar or boxed or String value as "name = value".
 * It descends into non-null object fields and prefixes their lines with that field's name.
 */
package com.soltevo.midicore;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class DeviceInfo {
    public static class StaticInfo extends DataInfo {
        public String deviceName;
        public String deviceID;
        public String serialNumber;
        public String soundbankVersion;
        public String hardwareVersion;
        public String firmwareVersion;
        public String autoShutdownType;
        public int deviceClass;
        public int flag;
        public String batch;
        public String md5Str;
        public String bootLoaderVersion;
        public String date;
    }

    public static class KeyboardInfo extends DataInfo {
        /**
         * One tone part's settings. KeyboardInfo holds three of these, and DataInfo expands each
         * non-null one into prefixed lines such as "right1ToneInfo index = 3".
         */
        public static class ToneInfo {
            public int index;                   // the index of the tone in its toneset
            public int MSB;                     // instrument toneset bank msb
            public int LSB;                     // instrument toneset bank lsb
            public int PROGRAM;                 // instrument toneset program number
        }
        public int toneBrightnessLevel;
        public int separationPoint;             // separation point of left and right keyboard
        public int octaveLeft;
        public int octaveRightFirst;
        public int octaveRightSecond;
        public int mainPitch;

        public boolean right1ToneSwitch;
        public int right1ToneVolumn;

        public boolean right2ToneSwitch;
        public int right2ToneVolumn;

        public boolean leftToneSwitch;
        public int leftToneVolumn;

        public boolean powerResponseSwitch;
        public int powerValue;

        public int powerCurveType;
        public int movePitch;

        public boolean keyboardMuteSwitch;

        public ToneInfo right1ToneInfo;
        public ToneInfo right2ToneInfo;
        public ToneInfo leftToneInfo;
    }

    public static class EffectInfo extends DataInfo {
        public boolean globalEffectSwitch;      // Enable or disable global effect.
        public int reverberationDepth;
        public int chorusDepth;
        public int reverberationType;
        public int chorusType;

        public int micType;
        public int dspTypeRight1;
        public int dspTypeRight2;
        public int dspTypeLeft;
        public int eqType;
    }

    public static class TemposInfo extends DataInfo {
        public boolean temposSwitch;
        public int temposType;
    }

    public static class FeatureInfo extends DataInfo {
        public int keyCount;
        public int drumCount;
        public int toneCount;
        public int rightHandToneCount;
        public int leftHandToneCount;
        public int bendSoundCount;
        public int pedalCount;
        public int knobCount;
        public int minTempo;
        public int maxTempo;
        public int percusionCount;
        public int powerCurveCount;
        public int metronomeTypeCount;
    }

    public static class DeviceVolumeInfo extends DataInfo {
        public int auxInVolume;
        public int micInVolume;
        public int usbAudioInVolume;
        public int systemVolume;
    }

    public static class ClassicalInfo extends DataInfo {
        public int classicalRoot;
        public int classicalType;
    }

    /**
     * Fields of a sub-class are listed by reflection: base-type fields are printed,
     * class-typed fields are expanded recursively.
     * There are two ways to dump fields: dump(); toStringList();
     */
    public abstract static class DataInfo {
        /**
         * Matched by exact text against Field.getGenericType().toString(). Primitives appear as
         * their bare name, and classes appear as "class " followed by the full name. Any field
         * whose type text is not in this list is treated as an object to expand.
         */
        private static final String[] baseTypes = {
                "int", "boolean", "float", "double", "short", "long", "byte", "char",
                "class java.lang.String",
                "class java.lang.Boolean",
                "class java.lang.Byte",
                "class java.lang.Short",
                "class java.lang.Long",
                "class java.lang.Integer",
                "class java.lang.Float",
                "class java.lang.Double",
                "class java.lang.Character"
        };

        /**
         * Appends one line per scalar field of obj to out, and recurses into object fields.
         * getDeclaredFields returns only the fields of obj's own class, not inherited ones. A null
         * String prints as "null", but a null object field is skipped. A recursive call passes
         * only the child field's name as prefix, so lines two levels down do not carry the outer
         * name. Type text that does not start with "class", such as a parameterized List, is left
         * out.
         */
        public static void toStringList(String name, Object obj, List<String> out) throws IllegalAccessException {
            Field[] fields = obj.getClass().getDeclaredFields();
            for (Field field : fields) {
                String fieldName = field.getName();
                // Lets field.get read fields that are not public.
                field.setAccessible(true);
                String fieldType = field.getGenericType().toString();
                // Linear search. i ends at baseTypes.length when the type text matches no scalar
                // type.
                int i = 0;
                while (i<baseTypes.length && !fieldType.equals(baseTypes[i])) i += 1;
                Object fieldValue = field.get(obj);
                if (i < baseTypes.length) {
                    String value = null;
                    if (fieldValue != null) value = fieldValue.toString();
                    out.add(String.format("%s%s = %s", name==null ? "" : name + " ", fieldName, value));
                }
                else {
                    String[] typeFields = fieldType.split(" ");
                    // An array field's type text also starts with "class" (for int[] it is "class
                    // [I"), so it is recursed into. Array classes declare no fields, so this adds
                    // no lines.
                    if (typeFields[0].equals("class") && fieldValue != null) {
                        toStringList(fieldName, fieldValue, out);
                    }
                }
            }
        }

        /**
         * On a reflection failure the exception is only printed, and the lines gathered up to that
         * point are returned.
         */
        public List<String> toStringList() {
            List<String> out = new ArrayList<>();
            try {
                toStringList(null, this, out);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return out;
        }

        /**
         * Writes each line of toStringList() to standard output.
         */
        public void dump() {
            List<String> out = toStringList();
            for (String s : out) {
                System.out.println(s);
            }
        }
    }

}
