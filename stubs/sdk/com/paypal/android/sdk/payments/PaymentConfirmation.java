// Stand-in for the PayPal Android SDK's PaymentConfirmation: the JSON ("client", "response") of a paid payment.
package com.paypal.android.sdk.payments;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only the JSON text; the PayPal SDK class also has accessors such as getProofOfPayment,
 * which are absent here.
 */
public class PaymentConfirmation implements Parcelable {
    private final String json;

    public PaymentConfirmation(JSONObject json) {
        this.json = json.toString();
    }

    public JSONObject toJSONObject() {
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static final Creator<PaymentConfirmation> CREATOR = new Creator<PaymentConfirmation>() {
        public PaymentConfirmation createFromParcel(Parcel in) {
            try {
                return new PaymentConfirmation(new JSONObject(in.readString()));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }

        public PaymentConfirmation[] newArray(int size) {
            return new PaymentConfirmation[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(json);
    }
}
