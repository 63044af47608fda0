/*
 * Download listener for the rush strategy file. It ignores progress, and on completion checks the
 * file against the model's strategyHash. On a match it emits the file's path; on a mismatch it
 * deletes the file and emits an error. Download errors pass through unchanged, and nothing is
 * emitted once the emitter is disposed.
 */
package com.zenverio.smartpiano.mvp.score;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.zenverio.smartpiano.downloader.SimpleFileDownloadListener;
import com.zenverio.smartpiano.file.FileManager;

import io.reactivex.SingleEmitter;

class RushDetailPresenter$2 extends SimpleFileDownloadListener {

    final RushDetailPresenter presenter;
    final SingleEmitter emitter;

    @Override
    protected void setProgress(int progress) {
    }

    RushDetailPresenter$2(RushDetailPresenter presenter, SingleEmitter emitter) {
        super();
        this.presenter = presenter;
        this.emitter = emitter;
    }

    @Override
    protected void error(BaseDownloadTask baseDownloadTask, Throwable throwable) {
        if (!this.emitter.isDisposed()) {
            this.emitter.onError(throwable);
        }

    }

    @Override
    protected void completed(BaseDownloadTask baseDownloadTask) {
        if (!this.emitter.isDisposed()) {
            if (FileManager.verifyFileMd5(FileManager.getRushStrategyFile(presenter.detailModel.strategyHash), presenter.detailModel.strategyHash)) {
                this.emitter.onSuccess(FileManager.getRushStrategyFilePath(presenter.detailModel.strategyHash));
            } else {
                // The mismatched file is removed before the error is reported, so it does not stay
                // stored under this strategy hash.
                FileManager.deleteFile(FileManager.getRushStrategyFile(presenter.detailModel.strategyHash));
                this.emitter.onError(new RuntimeException("Rush strategy file MD5 is not ok!"));
            }
        }

    }
}
