/*
 * Presenter for a download screen. It sends favourite lookups and changes through SongRepository
 * and reports each result to the View2. It also turns a batch of DownloadTask items into one
 * merged Completable that finishes once every file is present locally. The favourite calls use
 * RxSchedulers.applySchedulers, while the download chain subscribes without it. Every subscription
 * is registered with addDisposable, and a download listener checks whether its emitter is disposed
 * before it signals anything.
 */
package com.zenverio.smartpiano.mvp.download;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.zenverio.smartpiano.download.DownloadListener;
import com.zenverio.smartpiano.download.DownloadManager;
import com.zenverio.smartpiano.model.media.DownloadTask;
import com.zenverio.smartpiano.mvp.BasePresenter;
import com.zenverio.smartpiano.repository.SongRepository;
import com.zenverio.smartpiano.rx.RxSchedulers;
import com.zenverio.smartpiano.storage.FileStorage;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.List;

public class DownloadPresenter extends BasePresenter<DownloadContract.View2> {
    private SongRepository api;
    /**
     * The batch from the latest startDownloads call. createDownload writes localPath into its
     * items by index, so the field must be set before any Completable runs.
     */
    private List<DownloadTask> tasks;

    public DownloadPresenter(SongRepository repository) {
        this.api = repository;
    }

    /**
     * Loads the song's FavorFlag through getVideoFavorStatus and passes it to showFavorStatus.
     */
    public void loadFavorStatus(int songId) {
        addDisposable(api.getVideoFavorStatus(songId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(flag -> {
                    getView().showFavorStatus(flag);
                }, e -> getView().showError(e, false)));
    }

    public void favoriteItem(int songId) {
        addDisposable(api.addFavoriteVideo(songId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(__ -> {
                    getView().onFavorited();
                }, e -> getView().showError(e, false)));
    }

    public void unfavoriteItem(int songId) {
        addDisposable(api.removeFavoriteVideo(songId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(__ -> {
                    getView().onUnfavorited();
                }, e -> getView().showError(e, false)));
    }

    /**
     * The list is kept in a field; each task's localPath is written into its own item. showTasks
     * then displays this same list.
     */
    public void startDownloads(List<DownloadTask> tasks) {
        this.tasks = tasks;

        getView().showLoading();

        // There is one Completable per task, in list order. merge completes only when all of them
        // complete; on the first error it disposes the rest, whose listeners then see a disposed
        // emitter and stay silent. For three tasks where one is not downloadable, one is cached
        // and one must be fetched, the view gets showTasks only when the fetch finishes.
        List<Completable> loadSubjects = new ArrayList<>(tasks.size());
        for (int i = 0; i < tasks.size(); i++) {
            loadSubjects.add(createDownload(i, tasks.get(i)));
        }

        addDisposable(Completable.merge(loadSubjects)
                .subscribe(() -> {
                    getView().hideLoading();

                    getView().showTasks(tasks);
                }, error -> getView().showError(error, false)));
    }

    private Completable createDownload(int i, DownloadTask task) {
        return Completable.create(emitter -> {
            if (!task.isDownloadable()) { // 没有符合条件的有质量的文件，那么就直接判断为成功
                emitter.onComplete();
                return;
            }

            // A video already in FileStorage counts as done: localPath points at it and nothing is
            // fetched.
            if (FileStorage.hasVideo(task.fileName)) {
                // 直接判断为下载完成
                tasks.get(i).localPath = FileStorage.getVideoPath(task.fileName);
                emitter.onComplete();
            } else {
                // The download target is the same path that hasVideo checks, so a finished file is
                // found as cached the next time.
                DownloadManager.download(task.url, FileStorage.getVideoPath(task.fileName),
                        new DownloadListener() {
                            @Override
                            protected void onProgressPercent(int percent) {
                            }

                            @Override
                            protected void completed(BaseDownloadTask downloadTask) {
                                // Skipped once merge has been disposed, for example after another
                                // task failed.
                                if (!emitter.isDisposed()) {
                                    task.localPath = FileStorage.getVideoPath(task.fileName);
                                    emitter.onComplete();
                                }
                            }

                            @Override
                            protected void error(BaseDownloadTask downloadTask, Throwable e) {
                                if (!emitter.isDisposed()) {
                                    emitter.onError(e);
                                }
                            }
                        });
            }
        });
    }
}
