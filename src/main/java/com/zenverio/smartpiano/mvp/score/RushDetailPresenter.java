/*
 * Loads one rush detail model and, when learning starts, makes sure its data and strategy files
 * are on disk before opening the rush screen. loadRushDetail stores the model in detailModel,
 * which every download and file method reads, so it must succeed before startLearn is called.
 * startLearn either pauses a running data download or starts prepareRushData. That method
 * downloads and unzips the data zip, downloads the strategy file, and passes both paths to toRush.
 * Download outcomes come back through the two listener classes, which read detailModel and report
 * into Single emitters.
 */
package com.zenverio.smartpiano.mvp.score;

import android.util.Pair;

import com.zenverio.smartpiano.downloader.Downloader;
import com.zenverio.smartpiano.file.FileManager;
import com.zenverio.smartpiano.file.Zipper;
import com.zenverio.smartpiano.model.score.rush.RushDetailModel;
import com.zenverio.smartpiano.mvp.BasePresenter;
import com.zenverio.smartpiano.repository.ScoreRepository;
import com.zenverio.smartpiano.rx.SchedulerHelper;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;

public class RushDetailPresenter extends BasePresenter<RushDetailContract.View>
        implements RushDetailContract.Presenter {

    private ScoreRepository scoreRepository;

    /**
     * Package-visible so the two download listeners can read its hashes; null until loadRushDetail
     * succeeds.
     */
    RushDetailModel detailModel;

    /**
     * Item index handed to toRush once both files are ready; set by startLearn before any download
     * starts.
     */
    private int learnIndex;

    public RushDetailPresenter(ScoreRepository scoreRepository) {
        this.scoreRepository = scoreRepository;
    }

    @Override
    public void loadRushDetail(int id, boolean showToast) {
        checkViewAttached();

        getView().showLoading();
        addDisposable(scoreRepository.getRushDetail(id)
                .compose(SchedulerHelper.ioMain())
                .subscribe(new Consumer<RushDetailModel>() {
                    @Override
                    public void accept(RushDetailModel model) {
                        getView().showContentView();
                        // Stored before rushDetailLoaded, so a startLearn triggered from the view
                        // already sees the model.
                        RushDetailPresenter.this.detailModel = model;
                        getView().rushDetailLoaded(model);
                    }
                }, asdfghj -> getView().showError(asdfghj, showToast)));
    }

    @Override
    public void startLearn(int index) {
        learnIndex = index;
        // startLearn acts as a toggle: a call while the data zip is still downloading pauses it
        // instead of starting a second download.
        if (isDownloading()) {
            cancelRushDownload();
        } else {
            prepareRushData();
        }
    }

    private boolean isDownloading() {
        return Downloader.isDownloading(detailModel.dataUrl,
                FileManager.getZipFilePathByType("rush", detailModel.dataHash));
    }

    private void cancelRushDownload() {
        Downloader.pauseDownload(detailModel.dataUrl,
                FileManager.getZipFilePathByType("rush", detailModel.dataHash));

        getView().downloadingCancelled();
    }

    /**
     * The data download yields the data hash, flatMap turns it into the unzipped directory path,
     * and zipWith waits for the strategy path as well. The resulting pair reaches toRush as
     * (learnIndex, strategy path, data directory path).
     */
    private void prepareRushData() {
        // If this subscription is disposed before it finishes, the data download is paused and its
        // zip and directory are deleted.
        addDisposable(downloadRushData()
                .doOnDispose(this::pauseAndDeleteRush)
                .flatMap(s -> {
                    // downloadRushData also succeeds at once when the directory already exists, so
                    // this check skips unzipping in that case.
                    if (FileManager.isDataDirExist("rush", detailModel.dataHash)) {
                        return Single.just(FileManager.getDirectoryPathOfType("rush", detailModel.dataHash));
                    } else {
                        return Zipper.rxUnzip(
                                FileManager.getZipFileByType("rush", s),
                                FileManager.getDirectoryOfType("rush", s))
                                .compose(SchedulerHelper.ioMain());
                    }
                })
                .zipWith(downloadStrategy(), Pair::new)
                .subscribe(pair -> getView().toRush(learnIndex, pair.second, pair.first), asdfssf -> {
                    // A failure in either branch, such as an MD5 mismatch, a download error or an
                    // unzip error, removes the data zip and directory so the next attempt starts
                    // from nothing.
                    deleteRushFiles();
                    getView().showError(asdfssf, false);
                }));
    }

    private Single<String> downloadRushData() {
        return Single.create(emitter -> {
            // Skips the download when the unzipped directory exists, emitting the hash directly so
            // the flatMap finds that directory.
            if (FileManager.isDataDirExist("rush", detailModel.dataHash)) {
                emitter.onSuccess(detailModel.dataHash);
                return;
            }

            // On this path the emitter is completed or failed only by the listener when the
            // download ends.
            Downloader.startDownload(detailModel.dataUrl,
                    FileManager.getZipFilePathByType("rush", detailModel.dataHash),
                    new RushDetailPresenter$1(this, emitter));
        });
    }

    private Single<String> downloadStrategy() {
        return Single.create(emitter -> {
            // An existing strategy file short-circuits to its path, which is the same value the
            // listener emits after a verified download.
            if (FileManager.isRushStrategyFileExist(detailModel.strategyHash)) {
                emitter.onSuccess(FileManager.getRushStrategyFilePath(detailModel.strategyHash));
                return;
            }

            Downloader.startDownload(detailModel.strategyUrl,
                    FileManager.getRushStrategyFilePath(detailModel.strategyHash),
                    new RushDetailPresenter$2(this, emitter));
        });
    }

    private void pauseAndDeleteRush() {
        // Uses the same URL and target path as startDownload so the pause applies to that
        // download.
        Downloader.pauseDownload(detailModel.dataUrl,
                FileManager.getZipFilePathByType("rush", detailModel.dataHash));

        deleteRushFiles();
    }

    private void deleteRushFiles() {
        FileManager.deleteFile(FileManager.getZipFileByType("rush", detailModel.dataHash));
        FileManager.deleteFile(FileManager.getDirectoryOfType("rush", detailModel.dataHash));
    }
}
