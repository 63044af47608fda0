package com.zenverio.smartpiano.fragment;

/**
 * The transposition set on the older tone settings dialog; works as {@link SoundEffectTranspositionValueListener}.
 */
final class TranspositionValueListener extends SoundEffectTranspositionValueListener {

    TranspositionValueListener(ToneSettingsFragmentCompat.SoundEffectSettingsPager page) {
        super(page);
    }
}
