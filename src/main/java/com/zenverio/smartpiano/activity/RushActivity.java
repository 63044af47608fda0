/*
 * Hosts a RushScene built from a config string passed in the launching intent, and on finish
 * returns the scene's play result to the caller under PLAY_RESULT_KEY with RESULT_OK.
 */
package com.zenverio.smartpiano.activity;

import android.content.Intent;
import android.os.Bundle;

import com.squareup.otto.Subscribe;
import com.zenverio.smartpiano.activity.common.BaseActivity2;
import com.zenverio.smartpiano.event.EventType.DeviceConnectedEvent;
import com.zenverio.smartpiano.event.EventType.ThirdPartyPianoConnectedEvent;
import com.soltevo.musiccore.app.RushScene;

public class RushActivity extends BaseActivity2 {
    public static final String PLAY_RESULT_KEY = "rush_play_result";

    private String config = null;
    private RushScene scene = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Intent intent = getIntent();
        config = intent.getStringExtra("config");
        // Unescape JSON-escaped slashes
        config = config.replace("\\/", "/");

        setUp();
        initScene();
    }

    private void initScene() {
        // Must run after config is read in onCreate; finish reads scene, so it relies on this
        // having run.
        scene = new RushScene();
        scene.createScene(config);
    }

    @Override
    public void finish() {
        String result = scene.getPlayResult();
        Intent intent = new Intent();
        intent.putExtra(PLAY_RESULT_KEY, result);

        setResult(RESULT_OK, intent);
        super.finish();
    }

    @Override
    @Subscribe
    public void onDeviceConnectedEvent(DeviceConnectedEvent event){
        super.onDeviceConnectedEvent(event);
    }

    @Override
    @Subscribe
    public void on3rdPartyPianoConnected(ThirdPartyPianoConnectedEvent event){
        super.on3rdPartyPianoConnected(event);
    }

}
