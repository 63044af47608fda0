// Stand-in for the PayPal Android SDK's PaymentActivity (paypal-android-sdk 2.16.0 is served, but its
// checkout needs PayPal's live service). No payment is taken: the activity returns at once with
// RESULT_CANCELED and no confirmation, so the caller treats the purchase as unpaid.
package com.paypal.android.sdk.payments;

import android.app.Activity;
import android.os.Bundle;

public class PaymentActivity extends Activity {
    public static final String EXTRA_RESULT_CONFIRMATION = "com.paypal.android.sdk.paymentConfirmation";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
