/*
 * Activity whose teardown runs the base class first, then tells the shared MidiDeviceManager to
 * turn off all lights.
 */
package com.soltevo.musiccore.app;

import android.content.Intent;

import com.soltevo.framework.app.AppActivityBase;
import com.soltevo.musiccore.MidiDeviceManager;

public class MusicCoreActivity extends AppActivityBase {

	@Override
	protected void onDestroy() {
		super.onDestroy();
		MidiDeviceManager.getInstance().turnOffAllLights();
	}

	/**
	 * The body is empty and skips super, so results are not passed on.
	 */
	@Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	}
}
