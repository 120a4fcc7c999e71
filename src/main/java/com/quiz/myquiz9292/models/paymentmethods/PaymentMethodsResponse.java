/*
 * Gson target for the payment methods answer: code and msg give the outcome, and data lists the
 * PaymentMethod entries, left null when the server sends no data key.
 */
package com.quiz.myquiz9292.models.paymentmethods;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentMethodsResponse {

    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("data")
    @Expose
    private List<PaymentMethod> data;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<PaymentMethod> getData() {
        return data;
    }
}
