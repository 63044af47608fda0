/*
 * Fetches a kara or score archive for one song, checks its MD5, unpacks it and gives the view a
 * JSON description of the unpacked folder. startDownload stores the category and the song, which
 * the private getters turn into a resource type, a download URL and a target name.
 * createDownloadObservable downloads the zip unless the target is already unpacked, and the
 * flatMap then either reuses the folder or unzips into it. Any failure deletes both the zip and
 * the folder of the current target.
 */
package com.zenverio.smartpiano.mvp.download2;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.zenverio.smartpiano.download.DownloadListener;
import com.zenverio.smartpiano.download.DownloadManager;
import com.zenverio.smartpiano.mvp.BasePresenter;
import com.zenverio.smartpiano.repository.ExerciseRepository;
import com.zenverio.smartpiano.rx.RxSchedulers;
import com.zenverio.smartpiano.storage.FileStorage;
import com.zenverio.smartpiano.storage.ZipUtils;
import com.zenverio.smartpiano.ui.common.PlayData;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class DownloadPresenter extends BasePresenter<DownloadContract.View> {
    private ExerciseRepository repository;

    /**
     * Both are set by startDownload and read by pauseDownload and by every getter; type 0 means
     * kara and 1 means score.
     */
    private PlayData songInfo;
    private int type;

    public DownloadPresenter(ExerciseRepository repository) {
        this.repository = repository;
    }

    /**
     * Fires getScoreDetail and ignores both the result and the error; the only effect is the
     * request itself, tied to this presenter's disposables.
     */
    public void updateScoreHits(int id) {
        addDisposable(repository.getScoreDetail(id)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(result -> {

                }, error -> {

                }));
    }

    /**
     * pauseDownload reads the category and songInfo stored here. Until this runs, songInfo is
     * null.
     */
    public void startDownload(int category, PlayData songInfo) {
        this.type = category;
        this.songInfo = songInfo;

        addDisposable(createDownloadObservable()
                .flatMap(path -> {
                    // Reuse an already unpacked folder, otherwise unpack the downloaded archive
                    if (FileStorage.hasUnzipped(getResourceType(), path)) {
                        // The view may be detached while the stream runs, so every view call here
                        // is guarded.
                        if (getView() != null)
                            getView().showProgress(100);
                        // Example: for an already unpacked target the view shows 100 percent, and
                        // the folder path reaches showResult about one second later on the main
                        // thread.
                        return Observable.just(FileStorage.getOrCreateDirPath(getResourceType(), path))
                                .delay(1000, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread());
                    }
                    return ZipUtils.unzipAsync(FileStorage.getZipFile(getResourceType(), path),
                            FileStorage.getOrCreateDir(getResourceType(), path))
                            .compose(RxSchedulers.applySchedulers()).toObservable();
                })
                .subscribe(path -> {
                    if (getView() != null)
                        getView().showResult(buildResultJson(path));
                }, error -> {
                    // Reached on a download error, an MD5 mismatch or an unzip failure; the zip
                    // and the folder of the current target are both deleted before the view is
                    // told.
                    FileStorage.deleteRecursively(FileStorage.getZipFile(getResourceType(), getTargetName()));
                    FileStorage.deleteRecursively(FileStorage.getOrCreateDir(getResourceType(), getTargetName()));
                    if (getView() != null) {
                        getView().showError(error, false);
                    }
                }));
    }

    /**
     * Pauses the download of the same zip path that startDownload uses. Nothing here checks or unpacks the file.
     */
    public void pauseDownload() {
        DownloadManager.pause(getDownloadUrl(), FileStorage.getZipPath(getResourceType(), getTargetName()));
    }

    // Emits the target name once its archive is present locally and passes the MD5 check
    private Observable<String> createDownloadObservable() {
        // Emits at most one target name and never calls onComplete; the stream downstream reacts
        // to that single value.
        return Observable.create(emitter -> {
            // A target that is already unpacked skips the download, and the flatMap then takes its
            // reuse branch.
            if (FileStorage.hasUnzipped(getResourceType(), getTargetName())) {
                emitter.onNext(getTargetName());
            } else {
                DownloadManager.download(getDownloadUrl(), FileStorage.getZipPath(getResourceType(), getTargetName()),
                        new DownloadListener() {
                            @Override
                            protected void onProgressPercent(int progress) {
                                if (getView() != null) {
                                    getView().showProgress(progress);
                                }
                            }

                            @Override
                            protected void completed(BaseDownloadTask task) {
                                // Progress is shown before the MD5 check, so the view can reach
                                // 100 percent and still receive an error.
                                if (DownloadPresenter.this.getView() != null) {
                                    DownloadPresenter.this.getView().showProgress(100);
                                }
                                // Once the subscription is disposed, for example by detachView,
                                // late callbacks from the downloader emit nothing.
                                if (!emitter.isDisposed()) {
                                    // checkMd5 gets the zip file and the target name; a false
                                    // result becomes an error instead of leading to an unzip.
                                    if (FileStorage.checkMd5(FileStorage.getZipFile(getResourceType(), getTargetName()),
                                            getTargetName())) {
                                        emitter.onNext(getTargetName());
                                    } else {
                                        emitter.onError(new RuntimeException("Zip file MD5 is not ok!"));
                                    }
                                }
                            }

                            @Override
                            protected void error(BaseDownloadTask task, Throwable e) {
                                if (!emitter.isDisposed()) {
                                    emitter.onError(e);
                                }
                            }
                        });
            }
        });
    }

    /**
     * Builds an object with id, name, path, collectable and level. An exception while filling it
     * is swallowed, so the keys put before the exception are still returned.
     */
    private String buildResultJson(String path) {
        JSONObject result = new JSONObject();
        try {
            result.put("id", songInfo.getId());
            result.put("name", songInfo.getName());
            result.put("path", path);
            result.put("collectable", songInfo.isNeedFavorite());
            result.put("level", songInfo.getLevel());
        } catch (Exception e) {

        }
        return result.toString();
    }

    /**
     * Any type other than 0 or 1 yields null here and in the two getters below.
     */
    private String getResourceType() {
        switch (type) {
            case 0:
                return "kara";
            case 1:
                return "score";
        }

        return null;
    }

    private String getDownloadUrl() {
        switch (type) {
            case 0:
                return songInfo.getKaraUrl();
            case 1:
                return songInfo.getScoreUrl();
        }
        return null;
    }

    private String getTargetName() {
        switch (type) {
            case 0:
                return songInfo.getKaraHash();
            case 1:
                return songInfo.getScoreHash();
        }
        return null;
    }
}
