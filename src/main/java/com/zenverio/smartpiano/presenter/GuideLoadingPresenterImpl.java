/*
 * start() requests the rush song list and passes its first song to loadGuide. loadGuide builds a
 * RushPresenterImpl around an inline RushView that chains the steps: the loaded song resource
 * triggers the download of section 1, download progress is mirrored to the guide view, and
 * startRushActivity opens the rush screen with that song's id and name. stop() cancels the pending
 * list request and destroys the rush presenter, nulling both fields so a second stop() does
 * nothing.
 */
package com.zenverio.smartpiano.presenter;

import com.zenverio.smartpiano.api.RestCallback;
import com.zenverio.smartpiano.api.rush.RushService;
import com.zenverio.smartpiano.api.rush.model.Song;
import com.zenverio.smartpiano.api.rush.model.SongListModel;
import com.zenverio.smartpiano.api.rush.model.SongResource;
import com.zenverio.smartpiano.presenter.rush.RushView;
import com.zenverio.smartpiano.util.DeviceUtil;

/**
 * The guide plays the first song of the rush list, from its first section in the first rush type:
 * the song is made playable by a RushPresenterImpl whose progress this presenter passes on.
 */
public class GuideLoadingPresenterImpl implements GuideLoadingContract.GuideLoadingPresenter {
    private static final int GUIDE_RUSH_TYPE = 1;

    private final RushService rushService;
    private final GuideLoadingContract.GuideLoadingView view;
    /**
     * Kept only so stop() can cancel a list request that is still pending.
     */
    private RestCallback<SongListModel> songsCallback;
    private RushPresenterImpl rushPresenter;

    public GuideLoadingPresenterImpl(RushService rushService, GuideLoadingContract.GuideLoadingView view) {
        this.rushService = rushService;
        this.view = view;
    }

    @Override
    public void start() {
        view.updateProgress(0);
        songsCallback = new RestCallback<SongListModel>() {
            @Override
            public void onSuccess(SongListModel data) {
                // A missing or empty list, like a failed request, leaves the view at 0 with no
                // further step.
                if (data.getSongs() != null && data.getSongs().list != null && !data.getSongs().list.isEmpty()) {
                    loadGuide(data.getSongs().list.get(0));
                }
            }

            @Override
            public void onFailure(int errCode) {
            }
        };
        rushService.requestSongs(DeviceUtil.getMacAddress(), 1, 0, songsCallback);
    }

    private void loadGuide(final Song song) {
        rushPresenter = new RushPresenterImpl(rushService, new RushView() {
            @Override
            public void onStartLoading() {
            }

            @Override
            public void onStopLoading() {
            }

            @Override
            public void onSongLoaded(SongResource songResource) {
                // Called after rushPresenter is assigned and started, so the field is already set
                // when this callback fires.
                rushPresenter.downloadSection(1, songResource.dataHash, songResource.dataUrl);
            }

            @Override
            public void onDownloadProgress(int progress) {
                view.updateProgress(progress);
                // The archive is unpacked once it is all here.
                if (progress == 100) {
                    view.showUnzipping();
                }
            }

            @Override
            public void onDownloadFinished() {
                // When the archive was unpacked earlier, no progress events arrive before this
                // call, so the bar is set to 100 here.
                view.updateProgress(100);
            }

            @Override
            public void onDownloadFailed() {
            }

            @Override
            public void onPlaybackStopped() {
            }

            @Override
            public void startRushActivity(int section, String strategy, String path) {
                // The strategy file path is passed as the key type and the section number is not
                // forwarded.
                view.openRushActivity(song.id, song.songName, strategy, path);
            }
        }, song.id, GUIDE_RUSH_TYPE);
        rushPresenter.start();
    }

    @Override
    public void stop() {
        if (songsCallback != null) {
            songsCallback.cancel();
            songsCallback = null;
        }
        if (rushPresenter != null) {
            rushPresenter.destroy();
            rushPresenter = null;
        }
    }
}
