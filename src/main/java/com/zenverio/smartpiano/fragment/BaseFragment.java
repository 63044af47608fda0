package com.zenverio.smartpiano.fragment;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.support.v4.app.Fragment;

import com.zenverio.smartpiano.api.account.AccountManager;
import com.zenverio.smartpiano.playback.MusicService;

/**
 * Base of the pages that preview songs or need a signed-in user: binds MusicService while started
 * (startPlayback/stopPlayback) and on each resume shows the content, or the login prompt when no
 * one is signed in.
 */
public class BaseFragment extends Fragment {
    private MusicService musicService;
    /** A url asked for before the service was bound; played once it is. */
    private String pendingUrl;

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            musicService = ((MusicService.LocalBinder) service).getService();
            if (pendingUrl != null) {
                musicService.play(pendingUrl);
                pendingUrl = null;
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            musicService = null;
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        getActivity().bindService(new Intent(getActivity(), MusicService.class), connection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (AccountManager.hasLogin()) {
            showContent();
        } else {
            showLoginPrompt();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unbinding releases the player, so a preview stops with the page.
        getActivity().unbindService(connection);
        musicService = null;
        pendingUrl = null;
    }

    protected void startPlayback(String url) {
        if (musicService != null) {
            musicService.play(url);
        } else {
            pendingUrl = url;
        }
    }

    protected void stopPlayback() {
        pendingUrl = null;
        if (musicService != null) {
            musicService.stop();
        }
    }

    /**
     * Shows the page for a signed-in user; does nothing by default.
     */
    public void showContent() {
    }

    /**
     * Asks the user to sign in; does nothing by default.
     */
    protected void showLoginPrompt() {
    }
}
