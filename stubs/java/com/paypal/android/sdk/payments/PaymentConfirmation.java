// Stand-in for the PayPal Android SDK's PaymentConfirmation (see PaymentActivity here: the stand-in
// checkout never confirms a payment, so none is ever returned).
package com.paypal.android.sdk.payments;

import android.os.Parcel;
import android.os.Parcelable;

public final class PaymentConfirmation implements Parcelable {
    private final ProofOfPayment proofOfPayment;

    PaymentConfirmation(ProofOfPayment proofOfPayment) {
        this.proofOfPayment = proofOfPayment;
    }

    public ProofOfPayment getProofOfPayment() {
        return proofOfPayment;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(proofOfPayment.getPaymentId());
    }

    public static final Creator<PaymentConfirmation> CREATOR = new Creator<PaymentConfirmation>() {
        @Override
        public PaymentConfirmation createFromParcel(Parcel in) {
            return new PaymentConfirmation(new ProofOfPayment(in.readString()));
        }

        @Override
        public PaymentConfirmation[] newArray(int size) {
            return new PaymentConfirmation[size];
        }
    };
}
