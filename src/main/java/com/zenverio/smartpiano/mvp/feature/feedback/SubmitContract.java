/*
 * View contract for feedback submission; showSuccess is called when the submit request emits.
 */
package com.zenverio.smartpiano.mvp.feature.feedback;

import com.zenverio.smartpiano.mvp.MvpView;

public interface SubmitContract {

    interface View extends MvpView {
        void showSuccess();
    }

}
