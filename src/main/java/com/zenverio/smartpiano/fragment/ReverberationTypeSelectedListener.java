package com.zenverio.smartpiano.fragment;

/**
 * The reverberation type picked on the older tone settings dialog; works as {@link SoundEffectReverberationTypeSelectedListener}.
 */
final class ReverberationTypeSelectedListener extends SoundEffectReverberationTypeSelectedListener {

    ReverberationTypeSelectedListener(ToneSettingsFragmentCompat.SoundEffectSettingsPager page) {
        super(page);
    }
}
