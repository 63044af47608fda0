/*
 * start() loads the song resource and hands it to the view through onSongLoaded. The view then
 * calls downloadSection, which requests the global strategy, downloads the strategy file unless it
 * is already stored, and checks its MD5 against its hash. The data archive is then downloaded,
 * checked the same way, unzipped, and reported through startRushActivity with the strategy path
 * and the unpacked directory. Only one download runs at a time, tracked by downloadUrl and
 * downloadPath. stop() cancels the strategy request, pauses the download and disposes the unzip.
 * Clearing downloadUrl turns late download callbacks into no-ops.
 */
package com.zenverio.smartpiano.presenter;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.zenverio.smartpiano.api.RestCallback;
import com.zenverio.smartpiano.api.rush.RushService;
import com.zenverio.smartpiano.api.rush.model.GlobalStrategy;
import com.zenverio.smartpiano.api.rush.model.SongResource;
import com.zenverio.smartpiano.download.DownloadListener;
import com.zenverio.smartpiano.download.DownloadManager;
import com.zenverio.smartpiano.presenter.rush.RushLearnPresenter;
import com.zenverio.smartpiano.presenter.rush.RushView;
import com.zenverio.smartpiano.rx.RxSchedulers;
import com.zenverio.smartpiano.storage.FileStorage;
import com.zenverio.smartpiano.storage.ZipUtils;
import com.zenverio.smartpiano.util.DeviceUtil;

import io.reactivex.disposables.Disposable;

/**
 * Rush learning of one song in one rush type over RushService. A section is made playable by
 * fetching the global strategy file and the song's data archive (checked against their hashes,
 * kept under the "rush" storage key) and unpacking the archive.
 */
public class RushPresenterImpl implements RushLearnPresenter {
    private static final String KEY = "rush";

    private final RushService rushService;
    private RushView view;
    private final int songId;
    private final int rushType;
    /**
     * Read once per presenter and sent with every request.
     */
    private final String devId = DeviceUtil.getMacAddress();

    /**
     * Null until start() succeeds; recordStart falls back to section 0 while it is null.
     */
    private SongResource songResource;
    private RestCallback<SongResource> resourceCallback;
    private RestCallback<GlobalStrategy> strategyCallback;
    private Disposable unzipping;
    /**
     * Non-null only while a download is running; the download callbacks also use it as the cancel
     * flag.
     */
    private String downloadUrl;
    /**
     * Kept because DownloadManager.pause needs the path along with the url.
     */
    private String downloadPath;

    public RushPresenterImpl(RushService rushService, RushView view, int songId, int rushType) {
        this.rushService = rushService;
        this.view = view;
        this.songId = songId;
        this.rushType = rushType;
    }

    @Override
    public void start() {
        view.onStartLoading();
        resourceCallback = new RestCallback<SongResource>() {
            @Override
            public void onSuccess(SongResource data) {
                view.onStopLoading();
                songResource = data;
                view.onSongLoaded(data);
            }

            @Override
            public void onFailure(int errCode) {
                view.onStopLoading();
            }
        };
        rushService.requestSongResource(devId, songId, rushType, resourceCallback);
    }

    @Override
    public void stop() {
        if (strategyCallback != null) {
            strategyCallback.cancel();
            strategyCallback = null;
        }
        // A running download is paused rather than dropped, and nulling downloadUrl makes its
        // later callbacks return early.
        if (downloadUrl != null) {
            DownloadManager.pause(downloadUrl, downloadPath);
            downloadUrl = null;
        }
        if (unzipping != null) {
            unzipping.dispose();
            unzipping = null;
        }
        // The view is told playback stopped even when nothing was running.
        view.onPlaybackStopped();
    }

    @Override
    public void destroy() {
        stop();
        if (resourceCallback != null) {
            // The resource request is cancelled only here, so a plain stop() still lets
            // onSongLoaded arrive.
            resourceCallback.cancel();
        }
    }

    @Override
    public void recordStart(int rushType) {
        // The start is reported with the progress already made, so it never lowers it.
        int section = songResource == null ? 0 : songResource.currentSection;
        // For example, a resource with currentSection 3 reports section 3, and an unloaded
        // resource reports 0.
        updateProgress(rushType, section);
    }

    @Override
    public void updateProgress(int rushType, int section) {
        // The result is ignored either way; a failed update is not retried.
        rushService.updateLearningProcess(devId, songId, rushType, section, new RestCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onFailure(int errCode) {
            }
        });
    }

    @Override
    public void downloadSection(final int section, final String dataHash, final String dataUrl) {
        view.onDownloadProgress(0);
        strategyCallback = new RestCallback<GlobalStrategy>() {
            @Override
            public void onSuccess(GlobalStrategy strategy) {
                // Cleared before continuing, so stop() does not cancel a request that has already
                // answered.
                strategyCallback = null;
                fetchStrategy(section, strategy, dataHash, dataUrl);
            }

            @Override
            public void onFailure(int errCode) {
                strategyCallback = null;
                view.onDownloadFailed();
            }
        };
        rushService.requestGlobalStrategy(devId, strategyCallback);
    }

    private void fetchStrategy(final int section, final GlobalStrategy strategy, final String dataHash, final String dataUrl) {
        // A stored strategy file is found by its hash and reused without downloading it again.
        if (FileStorage.hasRushScript(strategy.hash)) {
            fetchData(section, FileStorage.getRushPath(strategy.hash), dataHash, dataUrl);
            return;
        }
        // showProgress is false, so fetching the strategy file does not move the view's progress
        // bar.
        download(strategy.strategyUrl, FileStorage.getRushPath(strategy.hash), false, new Runnable() {
            @Override
            public void run() {
                if (FileStorage.checkMd5(FileStorage.getRushFile(strategy.hash), strategy.hash)) {
                    fetchData(section, FileStorage.getRushPath(strategy.hash), dataHash, dataUrl);
                } else {
                    // A file that fails the MD5 check is deleted, so the next attempt downloads it
                    // again instead of reusing it.
                    FileStorage.deleteRecursively(FileStorage.getRushFile(strategy.hash));
                    view.onDownloadFailed();
                }
            }
        });
    }

    private void fetchData(final int section, final String strategyPath, final String dataHash, String dataUrl) {
        // An archive already unpacked under this hash skips the download, and the view goes
        // straight to finished and the rush screen.
        if (FileStorage.hasUnzipped(KEY, dataHash)) {
            view.onDownloadFinished();
            view.startRushActivity(section, strategyPath, FileStorage.getOrCreateDirPath(KEY, dataHash));
            return;
        }
        download(dataUrl, FileStorage.getZipPath(KEY, dataHash), true, new Runnable() {
            @Override
            public void run() {
                if (!FileStorage.checkMd5(FileStorage.getZipFile(KEY, dataHash), dataHash)) {
                    // Removes both the bad archive and its directory, so the hasUnzipped check
                    // cannot succeed on a partial result later.
                    deleteData(dataHash);
                    view.onDownloadFailed();
                    return;
                }
                // The disposable is kept so stop() can abandon the unzip; the schedulers come from
                // RxSchedulers.applySchedulers.
                unzipping = ZipUtils.unzipAsync(FileStorage.getZipFile(KEY, dataHash), FileStorage.getOrCreateDir(KEY, dataHash))
                        .compose(RxSchedulers.<String>applySchedulers())
                        .subscribe(dir -> {
                            unzipping = null;
                            view.onDownloadFinished();
                            view.startRushActivity(section, strategyPath, dir);
                        }, e -> {
                            unzipping = null;
                            // A failed unzip deletes the archive and any partly written directory
                            // before the failure is reported.
                            deleteData(dataHash);
                            view.onDownloadFailed();
                        });
            }
        });
    }

    private void download(String url, String path, final boolean showProgress, final Runnable completed) {
        // Set before the download begins, so a stop() issued at any point can pause it.
        downloadUrl = url;
        downloadPath = path;
        DownloadManager.download(url, path, new DownloadListener() {
            @Override
            protected void onProgressPercent(int percent) {
                if (showProgress && view != null && downloadUrl != null) {
                    view.onDownloadProgress(percent);
                }
            }

            @Override
            protected void completed(BaseDownloadTask task) {
                // downloadUrl is null after stop(), so a completion that arrives after a pause is
                // ignored.
                if (downloadUrl == null) {
                    return;
                }
                // Cleared before completed.run(), because the strategy completion starts the data
                // download, which sets downloadUrl again; clearing it afterwards would wipe that
                // download's url.
                downloadUrl = null;
                if (showProgress) {
                    // Reports 100 before checking and unzipping begin, which is the point where
                    // the guide switches to its unzipping state.
                    view.onDownloadProgress(100);
                }
                completed.run();
            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                if (downloadUrl == null) {
                    return;
                }
                downloadUrl = null;
                view.onDownloadFailed();
            }
        });
    }

    /**
     * Deletes the archive and its directory together, so neither a stale zip nor a partly unpacked
     * directory remains under the hash.
     */
    private void deleteData(String dataHash) {
        FileStorage.deleteRecursively(FileStorage.getZipFile(KEY, dataHash));
        FileStorage.deleteRecursively(FileStorage.getOrCreateDir(KEY, dataHash));
    }
}
