package com.zenverio.smartpiano.fragment;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.api.MetaCode;
import com.zenverio.smartpiano.api.SimpleRestCallback;
import com.zenverio.smartpiano.app.App;

/**
 * Result of sending feedback: on success the form is cleared and a thank-you shown, on failure the
 * reason, and the form is kept for another try.
 */
final class FeedbackCallback extends SimpleRestCallback {
    private final FeedbackFragment fragment;

    FeedbackCallback(FeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess() {
        fragment.progressDialog.dismiss();
        if (fragment.getView() != null) {
            fragment.mContent.setText("");
            fragment.mContact.setText("");
        }
        App.showToast(R.string.feedback_success);
    }

    @Override
    public void onFailure(int errCode) {
        fragment.progressDialog.dismiss();
        MetaCode.toastWithMetaCode(errCode);
    }
}
