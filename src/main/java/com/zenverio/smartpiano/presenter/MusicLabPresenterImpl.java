/*
 * Asks RushService for the info of the fixed songId, identifying the device by its MAC address.
 * The view shows a loading state during the request, then either the info or an error.
 */
package com.zenverio.smartpiano.presenter;

import com.zenverio.smartpiano.api.RestCallback;
import com.zenverio.smartpiano.api.rush.RushService;
import com.zenverio.smartpiano.api.rush.model.SongInfo;
import com.zenverio.smartpiano.util.DeviceUtil;

/**
 * Loads one song's info over RushService for the music lab detail screen.
 */
public class MusicLabPresenterImpl implements MusicLabContract.MusicLabPresenter {
    private final RushService rushService;
    private final MusicLabContract.MusicLabView view;
    private final int songId;

    public MusicLabPresenterImpl(RushService rushService, MusicLabContract.MusicLabView view, int songId) {
        this.rushService = rushService;
        this.view = view;
        this.songId = songId;
    }

    @Override
    public void loadSongInfo() {
        // Both callbacks call hideLoading first, so the loading state ends whether the request
        // succeeds or fails.
        view.showLoading();
        rushService.requestSongInfo(DeviceUtil.getMacAddress(), songId, new RestCallback<SongInfo>() {
            @Override
            public void onSuccess(SongInfo data) {
                view.hideLoading();
                view.showSongInfo(data);
            }

            @Override
            public void onFailure(int errCode) {
                view.hideLoading();
                view.showError();
            }
        });
    }
}
