// Stand-in for the PayPal Android SDK's PayPalConfiguration: an empty configuration carried in intents.
package com.paypal.android.sdk.payments;

import android.os.Parcel;
import android.os.Parcelable;

public class PayPalConfiguration implements Parcelable {
    public static final Creator<PayPalConfiguration> CREATOR = new Creator<PayPalConfiguration>() {
        public PayPalConfiguration createFromParcel(Parcel in) {
            return new PayPalConfiguration();
        }

        public PayPalConfiguration[] newArray(int size) {
            return new PayPalConfiguration[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, so a parceled configuration comes back empty, unlike the SDK's, which
     * carries its settings.
     */
    public void writeToParcel(Parcel dest, int flags) {
    }
}
