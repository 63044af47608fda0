package com.zenverio.smartpiano.track;

/**
 * The piano product this build serves, by its device class: 33 "TOP" (88-key piano) or 34 "TOK"
 * (61-key light keyboard, the light edition).
 */
public class ProductConfig {
    public static final int PRODUCT_TOP = 33;
    public static final int PRODUCT_TOK = 34;

    public static int productType = PRODUCT_TOP;

    /** MIDI pitch of the lowest key: A0 (21) on 88 keys, C2 (36) on 61 keys. */
    public static int pitchOffset = isSmallKeyboard() ? 36 : 21;

    public static boolean isLightEdition() {
        return productType == PRODUCT_TOK;
    }

    public static boolean isSmallKeyboard() {
        return isLightEdition();
    }

    /** White-key count of the keyboard widget: Keyboard.TYPE_36 (61 keys) or TYPE_52 (88 keys). */
    public static int getKeyboardType() {
        return isSmallKeyboard() ? 36 : 52;
    }
}
