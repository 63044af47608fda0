package com.zenverio.smartpiano.activity;

import com.zenverio.smartpiano.api.RestCallback;

/**
 * Once the server has recorded the purchase, the screen's result (100) tells the screen that
 * opened it to reload what was bought.
 */
final class PaymentConfirmCallback extends RestCallback<Object> {
    private final VideoCoursePaymentActivity activity;

    PaymentConfirmCallback(VideoCoursePaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        activity.progressDialog.dismiss();
        activity.setResult(100);
    }

    @Override
    public void onFailure(int errCode) {
        activity.progressDialog.dismiss();
    }
}
