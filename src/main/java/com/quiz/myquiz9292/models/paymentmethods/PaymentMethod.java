/*
 * Gson-mapped payment method with an id and a name; toString returns the name, so any list adapter
 * that labels items with toString shows it.
 */
package com.quiz.myquiz9292.models.paymentmethods;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentMethod {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;

    public Integer getId() {
        return id;
    }

    @Override
    public String toString() {
        return name;
    }
}
