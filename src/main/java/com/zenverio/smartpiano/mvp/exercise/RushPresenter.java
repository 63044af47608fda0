/*
 * Loads a rush resource, then, when a position is picked, prepares two files for it. One is a zip
 * archive of data, unpacked under a directory keyed by dataHash; the other is a strategy file
 * keyed by strategyHash. Both are fetched through DownloadManager, checked by MD5 against their
 * hashes and reused when already on disk. The view gets progress for the archive only, then
 * showPlayable once both paths are ready. loadLesson must succeed before selectPosition, because
 * every download step reads the stored lesson.
 */
package com.zenverio.smartpiano.mvp.exercise;

import android.util.Pair;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.zenverio.smartpiano.download.DownloadListener;
import com.zenverio.smartpiano.download.DownloadManager;
import com.zenverio.smartpiano.model.detail.SongDetail;
import com.zenverio.smartpiano.mvp.BasePresenter;
import com.zenverio.smartpiano.repository.ExerciseRepository;
import com.zenverio.smartpiano.rx.RxSchedulers;
import com.zenverio.smartpiano.storage.FileStorage;
import com.zenverio.smartpiano.storage.ZipUtils;

import io.reactivex.Single;

public class RushPresenter extends BasePresenter<PlayContract.PlayView> {

    private ExerciseRepository repository;
    /**
     * This field is set by loadLesson's success. Its urls and hashes name the download targets and
     * cache paths for every later step.
     */
    private SongDetail lesson;
    /**
     * The position is held until both files are ready, so showPlayable reports the position that
     * was selected last.
     */
    private int position;

    public RushPresenter(ExerciseRepository repository) {
        this.repository = repository;
    }

    public void loadLesson(int resourceId, boolean retryable) {
        checkViewAttached();
        getView().showLoading();

        addDisposable(repository.getRushResource(resourceId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(lesson -> {
                    getView().hideLoading();
                    // The lesson is stored before showLesson, so a selection made from the shown
                    // lesson already finds it here.
                    this.lesson = lesson;
                    getView().showLesson(lesson);
                }, e -> getView().showError(e, retryable)));
    }

    /**
     * Stores position for showPlayable. Without a loaded lesson the download check fails on a null
     * lesson.
     */
    public void selectPosition(int position) {
        this.position = position;
        // A second selection while the archive is still downloading cancels it instead of starting
        // another run.
        if (isDownloading()) {
            cancelDownload();
        } else {
            downloadThenPlay();
        }
    }

    private boolean isDownloading() {
        // Only the data archive is checked; a running strategy download alone does not count.
        return DownloadManager.isDownloading(lesson.dataUrl, FileStorage.getZipPath("rush", lesson.dataHash));
    }

    /**
     * Pauses the download of the data url and tells the view, without passing any paths to it.
     */
    private void cancelDownload() {
        DownloadManager.pause(lesson.dataUrl, FileStorage.getZipPath("rush", lesson.dataHash));
        getView().onDownloadCancelled();
    }

    // Fetches and unpacks the data archive, pairs it with the strategy file and passes both paths to the view.
    private void downloadThenPlay() {
        // If the subscription is disposed, the archive download is paused and its zip and
        // directory removed. The result is then zipped with the strategy Single, so showPlayable
        // needs both, and the pair holds the data directory first and the strategy path second.
        addDisposable(buildZipObservable()
                .doOnDispose(this::pauseAndDeleteFiles)
                .flatMap(hash -> {
                    // An already unpacked directory is reused as is. Otherwise the verified zip,
                    // named by the hash emitted upstream, is unpacked into its directory.
                    if (FileStorage.hasUnzipped("rush", lesson.dataHash)) {
                        return Single.just(FileStorage.getOrCreateDirPath("rush", lesson.dataHash));
                    } else {
                        return ZipUtils.unzipAsync(FileStorage.getZipFile("rush", hash),
                                FileStorage.getOrCreateDir("rush", hash))
                                .compose(RxSchedulers.applySchedulers());
                    }
                })
                .zipWith(buildStrategyObservable(), Pair::new)
                .subscribe(pair -> getView().showPlayable(position, pair.second, pair.first), e -> {
                    // Any failure in either Single, including an MD5 mismatch, removes the archive
                    // and its directory, so the next selection downloads it again.
                    deleteFiles();
                    getView().showError(e, false);
                }));
    }

    /**
     * Pauses the download of the data url, then deletes the archive and its unpacked directory.
     */
    private void pauseAndDeleteFiles() {
        DownloadManager.pause(lesson.dataUrl, FileStorage.getZipPath("rush", lesson.dataHash));
        deleteFiles();
    }

    private Single<String> buildZipObservable() {
        return Single.create(emitter -> {
            // An existing unpacked directory skips the download and emits the hash directly.
            if (FileStorage.hasUnzipped("rush", lesson.dataHash)) {
                emitter.onSuccess(lesson.dataHash);
            } else {
                DownloadManager.download(lesson.dataUrl,
                        FileStorage.getZipPath("rush", lesson.dataHash), new DownloadListener() {

                            @Override
                            protected void onProgressPercent(int progressPercent) {
                                // Progress reaches the view only while one is attached.
                                if (getView() != null) {
                                    getView().showProgress(progressPercent);
                                }
                            }

                            @Override
                            protected void completed(BaseDownloadTask task) {
                                if (getView() != null) {
                                    getView().showProgress(100);
                                }
                                // A disposed emitter is skipped. Otherwise the finished zip must
                                // match dataHash by MD5, the same value that names the file and
                                // its directory.
                                if (!emitter.isDisposed()) {
                                    if (FileStorage.checkMd5(FileStorage.getZipFile("rush", lesson.dataHash),
                                            lesson.dataHash)) {
                                        emitter.onSuccess(lesson.dataHash);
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

    private Single<String> buildStrategyObservable() {
        return Single.create(emitter -> {
            // The strategy file is cached under its own hash and reused without a download.
            if (FileStorage.hasRushScript(lesson.strategyHash)) {
                emitter.onSuccess(FileStorage.getRushPath(lesson.strategyHash));
            } else {
                DownloadManager.download(lesson.strategyUrl,
                        FileStorage.getRushPath(lesson.strategyHash), new DownloadListener() {
                            // This callback is left empty, so only the archive drives
                            // showProgress.
                            @Override
                            protected void onProgressPercent(int progressPercent) {

                            }

                            @Override
                            protected void completed(BaseDownloadTask task) {
                                if (!emitter.isDisposed()) {
                                    if (FileStorage.checkMd5(
                                            FileStorage.getRushFile(lesson.strategyHash), lesson.strategyHash)) {
                                        emitter.onSuccess(FileStorage.getRushPath(lesson.strategyHash));
                                    } else {
                                        // The bad strategy file is deleted here because
                                        // deleteFiles covers only the archive and its directory.
                                        FileStorage.deleteRecursively(FileStorage.getRushFile(lesson.strategyHash));
                                        emitter.onError(new RuntimeException("Rush strategy file MD5 is not ok!"));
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
     * Removes the zip and the unpacked directory for the current lesson's dataHash; the strategy
     * file stays.
     */
    private void deleteFiles() {
        FileStorage.deleteRecursively(FileStorage.getZipFile("rush", lesson.dataHash));
        FileStorage.deleteRecursively(FileStorage.getOrCreateDir("rush", lesson.dataHash));
    }
}
