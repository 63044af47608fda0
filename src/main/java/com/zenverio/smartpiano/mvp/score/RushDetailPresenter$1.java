/*
 * Download listener that turns one file download into the result of a single-value Rx emitter. It
 * forwards progress to the presenter's view, and on completion checks the downloaded zip against
 * the model's dataHash before emitting that hash or an error. The presenter and emitter are fixed
 * at construction, and results reach the emitter only while it is not disposed.
 */
package com.zenverio.smartpiano.mvp.score;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.zenverio.smartpiano.downloader.SimpleFileDownloadListener;
import com.zenverio.smartpiano.file.FileManager;

import io.reactivex.SingleEmitter;

class RushDetailPresenter$1 extends SimpleFileDownloadListener {

    final RushDetailPresenter presenter;
    final SingleEmitter emitter;

    @Override
    protected void setProgress(int progress) {
        // The view may be detached while the download runs, so progress is dropped rather than
        // sent to a null view.
        if (presenter.getView() != null) {
            presenter.getView().updateDownloadProgress(progress);
        }
    }

    RushDetailPresenter$1(RushDetailPresenter presenter, SingleEmitter emitter) {
        super();
        this.presenter = presenter;
        this.emitter = emitter;
    }

    @Override
    protected void completed(BaseDownloadTask baseDownloadTask) {
        // Forces 100 on completion, so the view ends at full even if the last progress callback
        // reported less.
        if (this.presenter.getView() != null) {
            this.presenter.getView().updateDownloadProgress(100);
        }

        // Once the subscriber has disposed, neither success nor error is delivered.
        if (!this.emitter.isDisposed()) {
            // The same dataHash both locates the zip and serves as the expected MD5, and on
            // success that hash is what the presenter's flatMap uses to find and unzip the file.
            if (FileManager.verifyFileMd5(FileManager.getZipFileByType("rush", presenter.detailModel.dataHash), presenter.detailModel.dataHash)) {
                this.emitter.onSuccess(presenter.detailModel.dataHash);
            } else {
                this.emitter.onError(new RuntimeException("Zip file MD5 is not ok!"));
            }
        }

    }

    @Override
    protected void error(BaseDownloadTask baseDownloadTask, Throwable throwable) {
        if (!this.emitter.isDisposed()) {
            this.emitter.onError(throwable);
        }

    }
}
