/*
 * Prepares playable content for play type 0 or 1. It downloads a zip from the PlayData URL unless
 * the data directory already exists, checks the zip's MD5 against the expected hash, unzips it,
 * and gives the view a JSON string describing the result. startDownload stores playType and
 * playData, which getDownloadUrl, getTypeName and getHash all read, so it must run before
 * pauseDownload. Progress reaches the view as percentages and ends at 100 on both the cached and
 * the downloaded path.
 */
package com.zenverio.smartpiano.mvp.common;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.zenverio.smartpiano.downloader.Downloader;
import com.zenverio.smartpiano.downloader.SimpleFileDownloadListener;
import com.zenverio.smartpiano.file.FileManager;
import com.zenverio.smartpiano.file.Zipper;
import com.zenverio.smartpiano.mvp.BasePresenter;
import com.zenverio.smartpiano.repository.ScoreRepository;
import com.zenverio.smartpiano.rx.SchedulerHelper;
import com.zenverio.smartpiano.ui.common.PlayData;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Presenter for loading.
 */

public class LoadingPresenter extends BasePresenter<LoadingContract.View> implements LoadingContract.Presenter {

    /**
     * 0 selects the kara fields of PlayData and 1 the score fields; any other value makes the URL,
     * type name and hash null.
     */
    private int playType;
    private PlayData playData;

    private ScoreRepository scoreRepository;

    public LoadingPresenter(ScoreRepository scoreRepository) {
        this.scoreRepository = scoreRepository;
    }

    /**
     * Emits the hash once the zip is ready: at once if the data directory exists, otherwise after
     * the download completes and its MD5 matches. Download failures and MD5 mismatches become
     * errors.
     */
    private Observable<String> createDownloadObservable() {
        return Observable.create(emitter -> {
            if (FileManager.isDataDirExist(getTypeName(), getHash())) {
                emitter.onNext(getHash());
            } else {
                Downloader.startDownload(getDownloadUrl(), FileManager.getZipFilePathByType(getTypeName(), getHash()),
                    new SimpleFileDownloadListener() {
                        @Override
                        protected void setProgress(int percent) {
                            if (getView() != null) getView().updateProgress(percent);
                        }

                        @Override
                        protected void completed(BaseDownloadTask task) {
                            if (getView() != null) getView().updateProgress(100);
                            // Progress is still pushed to 100 above, but nothing is emitted once
                            // the subscriber has disposed.
                            if (emitter.isDisposed()) return;
                            File file = FileManager.getZipFileByType(getTypeName(), getHash());
                            if (FileManager.verifyFileMd5(file, getHash())) {
                                emitter.onNext(getHash());
                            } else {
                                emitter.onError(new RuntimeException("Zip file MD5 is not ok!"));
                            }
                        }

                        @Override
                        protected void error(BaseDownloadTask task, Throwable e) {
                            if (emitter.isDisposed()) return;
                            emitter.onError(e);
                        }
                    });
            }
        });
    }

    /**
     * Any exception from put is swallowed, so the returned JSON holds whatever keys were added
     * before it.
     */
    private String buildPlayInfoJson(String dirPath) {
        JSONObject json = new JSONObject();
        try {
            json.put("id", playData.getId());
            json.put("name", playData.getName());
            json.put("path", dirPath);
            json.put("collectable", playData.isNeedFavorite());
            json.put("level", playData.getLevel());
        } catch (Exception ignored) {
        }
        return json.toString();
    }

    private String getDownloadUrl() {
        switch (playType) {
            case 0:
                return playData.getKaraUrl();
            case 1:
                return playData.getScoreUrl();
            default:
                return null;
        }
    }

    final String getTypeName() {
        switch (playType) {
            case 0:
                return "kara";
            case 1:
                return "score";
            default:
                return null;
        }
    }

    final String getHash() {
        switch (playType) {
            case 0:
                return playData.getKaraHash();
            case 1:
                return playData.getScoreHash();
            default:
                return null;
        }
    }

    @Override
    public void pauseDownload() {
        Downloader.pauseDownload(getDownloadUrl(),
            FileManager.getZipFilePathByType(getTypeName(), getHash()));
    }

    @Override
    public void startDownload(int playType, PlayData playData) {
        this.playType = playType;
        this.playData = playData;

        addDisposable(createDownloadObservable()
            .flatMap(hash -> {
                // The directory check is repeated because the hash can come from either the cached
                // path or a fresh download. The cached path waits one second on the main thread
                // before emitting the directory path.
                if (FileManager.isDataDirExist(getTypeName(), hash)) {
                    if (getView() != null) getView().updateProgress(100);
                    return Observable.just(FileManager.getDirectoryPathOfType(getTypeName(), hash))
                        .delay(1000, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread());
                } else {
                    File zipFile = FileManager.getZipFileByType(getTypeName(), hash);
                    File unzipDir = FileManager.getDirectoryOfType(getTypeName(), hash);
                    // Unzips into the directory for this type and hash; the path that rxUnzip
                    // emits feeds buildPlayInfoJson.
                    return Zipper.rxUnzip(zipFile, unzipDir)
                        .compose(SchedulerHelper.ioMain()).toObservable();
                }
            })
            .subscribe(path -> {
                if (getView() != null) getView().completed(buildPlayInfoJson(path));
            }, throwable -> {
                // Both the zip and the directory are deleted so the next start does not take a
                // half-written directory as already present and skip the download.
                FileManager.deleteFile(FileManager.getZipFileByType(getTypeName(), getHash()));
                FileManager.deleteFile(FileManager.getDirectoryOfType(getTypeName(), getHash()));
                if (getView() != null) getView().showError(throwable, false);
            }));
    }

    @Override
    public void updateScoreHits(int hits) {
        // Results and errors are discarded; the view is never told.
        addDisposable(scoreRepository.updateScoreHits(hits)
            .compose(SchedulerHelper.ioMain())
            .subscribe(result -> {}, throwable -> {}));
    }
}
