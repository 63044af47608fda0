package com.zenverio.smartpiano.fragment;

/**
 * The reverberation level set on the older tone settings dialog; works as {@link SoundEffectReverberationValueListener}.
 */
final class ReverberationValueListener extends SoundEffectReverberationValueListener {

    ReverberationValueListener(ToneSettingsFragmentCompat.SoundEffectSettingsPager page) {
        super(page);
    }
}
