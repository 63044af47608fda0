/*
 * Download screen view: a progress percentage, a final result string, and the MvpView states.
 */
package com.zenverio.smartpiano.mvp.download2;

import com.zenverio.smartpiano.mvp.MvpView;

public interface DownloadContract {
    interface View extends MvpView {
        void showProgress(int progress);

        void showResult(String result);
    }
}
