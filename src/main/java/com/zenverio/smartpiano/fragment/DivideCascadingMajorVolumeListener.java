package com.zenverio.smartpiano.fragment;

import com.zenverio.smartpiano.util.ToneConfig;
import com.zenverio.smartpiano.widget.tone.ToneLayerView;

/**
 * The volume set on the major layer of the split and layered keyboard becomes that layer's volume in the tone config.
 */
final class DivideCascadingMajorVolumeListener implements ToneLayerView.OnVolumeSetCallback {

    DivideCascadingMajorVolumeListener(Object page) {
    }

    @Override
    public void onVolumeSet(int progress) {
        if (ToneConfig.current != null) {
            ToneConfig.current.majorVolume = progress;
        }
    }
}
