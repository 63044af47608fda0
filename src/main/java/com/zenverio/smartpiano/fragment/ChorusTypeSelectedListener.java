package com.zenverio.smartpiano.fragment;

/**
 * The chorus type picked on the older tone settings dialog; works as {@link SoundEffectChorusTypeSelectedListener}.
 */
final class ChorusTypeSelectedListener extends SoundEffectChorusTypeSelectedListener {

    ChorusTypeSelectedListener(ToneSettingsFragmentCompat.SoundEffectSettingsPager page) {
        super(page);
    }
}
