package com.zenverio.smartpiano.fragment;

/**
 * The constant velocity set on the older tone settings dialog; works as {@link SoundEffectDynamicsValueListener}.
 */
final class DynamicsValueListener extends SoundEffectDynamicsValueListener {

    DynamicsValueListener(ToneSettingsFragmentCompat.SoundEffectSettingsPager page) {
        super(page);
    }
}
