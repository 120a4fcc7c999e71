/*
 * Gson target for an answer carrying just a status code and a message; either is null when its key
 * is missing.
 */
package com.quiz.myquiz9292.models.gotopremium;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GotoPremiumResponse {

    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("msg")
    @Expose
    private String msg;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
