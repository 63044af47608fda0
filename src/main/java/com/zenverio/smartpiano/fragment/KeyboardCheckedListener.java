package com.zenverio.smartpiano.fragment;

/**
 * The keyboard extend switch on the older tone settings dialog; works as {@link KeyboardExtendCheckedListener}.
 */
final class KeyboardCheckedListener extends KeyboardExtendCheckedListener {

    KeyboardCheckedListener(ToneSettingsFragmentCompat.KeyboardExtendFragment page) {
        super(page);
    }
}
