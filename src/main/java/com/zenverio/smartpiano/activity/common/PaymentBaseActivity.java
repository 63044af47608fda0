package com.zenverio.smartpiano.activity.common;

import android.content.Intent;
import android.os.Bundle;

import com.paypal.android.sdk.payments.PayPalConfiguration;
import com.paypal.android.sdk.payments.PaymentActivity;
import com.paypal.android.sdk.payments.PaymentConfirmation;
import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.dialog.LoadingDialog;

/**
 * Base of the purchase screens. A subclass starts PayPal's PaymentActivity with
 * payPalConfiguration and request code 1; only a payment PayPal confirms is passed on, to
 * showConfirmPaidButton and then confirmPaidOrder with its payment id. A cancelled or failed
 * payment leaves the item unpaid.
 */
public abstract class PaymentBaseActivity extends BaseActivity3 {
    protected static final int REQUEST_CODE_PAYMENT = 1;

    protected final PayPalConfiguration payPalConfiguration = new PayPalConfiguration()
            .environment(PayPalConfiguration.ENVIRONMENT_NO_NETWORK);

    public LoadingDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressDialog = new LoadingDialog(this, R.string.loading);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CODE_PAYMENT || resultCode != RESULT_OK || data == null) {
            return;
        }
        PaymentConfirmation confirmation = data.getParcelableExtra(PaymentActivity.EXTRA_RESULT_CONFIRMATION);
        if (confirmation != null) {
            showConfirmPaidButton();
            confirmPaidOrder(confirmation.getProofOfPayment().getPaymentId());
        }
    }

    /**
     * Replaces the buy button once PayPal confirmed the payment.
     */
    protected abstract void showConfirmPaidButton();

    /**
     * Reports the confirmed payment to the server, which records the purchase.
     */
    protected abstract void confirmPaidOrder(String paymentId);
}
