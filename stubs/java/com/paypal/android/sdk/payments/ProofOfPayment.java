// Stand-in for the PayPal Android SDK's ProofOfPayment (see PaymentActivity here: the stand-in checkout
// never confirms a payment, so none is ever made).
package com.paypal.android.sdk.payments;

public final class ProofOfPayment {
    private final String paymentId;

    ProofOfPayment(String paymentId) {
        this.paymentId = paymentId;
    }

    public String getPaymentId() {
        return paymentId;
    }
}
