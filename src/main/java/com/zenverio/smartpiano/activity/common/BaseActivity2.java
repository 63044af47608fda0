package com.zenverio.smartpiano.activity.common;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.squareup.otto.Subscribe;
import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.activity.AppActivity;
import com.zenverio.smartpiano.event.EventBus;
import com.zenverio.smartpiano.event.EventType;
import com.soltevo.musiccore.MidiDeviceManager;

/**
 * Base of the game and score screens: shows whether a piano is connected in a strip over the
 * engine's view and keeps it current from the bus's connection events while the screen is shown.
 */
public class BaseActivity2 extends AppActivity {
    private TextView connectStatusView;

    /**
     * Adds the connection strip; screens call it once their scene is set.
     */
    protected void setUp() {
        connectStatusView = new TextView(this);
        connectStatusView.setGravity(Gravity.CENTER);
        mFrameLayout.addView(connectStatusView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        showConnected(MidiDeviceManager.getInstance().isConnected());
    }

    public View getConnectStatusView() {
        if (connectStatusView == null) {
            setUp();
        }
        return connectStatusView;
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventBus.register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBus.unregister(this);
    }

    @Subscribe
    public void onDeviceConnectedEvent(EventType.DeviceConnectedEvent event) {
        showConnected(event.connected);
    }

    @Subscribe
    public void on3rdPartyPianoConnected(EventType.ThirdPartyPianoConnectedEvent event) {
        showConnected(true);
    }

    private void showConnected(boolean connected) {
        if (connectStatusView != null) {
            connectStatusView.setText(connected ? R.string.piano_connected : R.string.piano_unconnected);
            connectStatusView.setVisibility(connected ? View.GONE : View.VISIBLE);
        }
    }
}
