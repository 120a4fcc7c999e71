// Stand-in for the PayPal Android SDK's PayPalPayment: the amount, currency, description and intent of a payment.
package com.paypal.android.sdk.payments;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

/**
 * Keeps only these four values; the PayPal SDK class also offers further setters and an
 * isProcessable check, which are absent here.
 */
public class PayPalPayment implements Parcelable {
    public static final String PAYMENT_INTENT_SALE = "sale";

    private final BigDecimal amount;
    private final String currency;
    private final String shortDescription;
    private final String intent;

    public PayPalPayment(BigDecimal amount, String currency, String shortDescription, String intent) {
        this.amount = amount;
        this.currency = currency;
        this.shortDescription = shortDescription;
        this.intent = intent;
    }

    public static final Creator<PayPalPayment> CREATOR = new Creator<PayPalPayment>() {
        public PayPalPayment createFromParcel(Parcel in) {
            return new PayPalPayment(new BigDecimal(in.readString()), in.readString(), in.readString(), in.readString());
        }

        public PayPalPayment[] newArray(int size) {
            return new PayPalPayment[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(amount.toString());
        dest.writeString(currency);
        dest.writeString(shortDescription);
        dest.writeString(intent);
    }
}
