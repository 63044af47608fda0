package com.zenverio.smartpiano.fragment;

import com.zenverio.smartpiano.util.ToneConfig;
import com.zenverio.smartpiano.widget.tone.ToneLayerView;

/**
 * The volume set on the cascading layer of the split and layered keyboard becomes that layer's volume in the tone config.
 */
final class DivideCascadingCascadingVolumeListener implements ToneLayerView.OnVolumeSetCallback {

    DivideCascadingCascadingVolumeListener(Object page) {
    }

    @Override
    public void onVolumeSet(int progress) {
        if (ToneConfig.current != null) {
            ToneConfig.current.cascadingVolume = progress;
        }
    }
}
