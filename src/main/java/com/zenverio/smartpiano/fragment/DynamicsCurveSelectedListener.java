package com.zenverio.smartpiano.fragment;

/**
 * The dynamics curve picked on the older tone settings dialog; works as {@link SoundEffectDynamicsCurveSelectedListener}.
 */
final class DynamicsCurveSelectedListener extends SoundEffectDynamicsCurveSelectedListener {

    DynamicsCurveSelectedListener(ToneSettingsFragmentCompat.SoundEffectSettingsPager page) {
        super(page);
    }
}
