package com.zenverio.smartpiano.fragment;

/**
 * The chorus level set on the older tone settings dialog; works as {@link SoundEffectChorusValueListener}.
 */
final class ChorusValueListener extends SoundEffectChorusValueListener {

    ChorusValueListener(ToneSettingsFragmentCompat.SoundEffectSettingsPager page) {
        super(page);
    }
}
