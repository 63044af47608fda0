package com.zenverio.smartpiano.fragment;

/**
 * The touch dynamics switch on the older tone settings dialog; works as
 * {@link SoundEffectDynamicsCheckedListener}.
 */
final class DynamicsCheckedListener extends SoundEffectDynamicsCheckedListener {

    DynamicsCheckedListener(ToneSettingsFragmentCompat.SoundEffectSettingsPager page) {
        super(page.mDynamicsCurveView, page.mDynamicsConstantValueView);
    }
}
