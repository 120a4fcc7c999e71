/*
 * Gson target for an OTP check reply with a numeric code and a message; each is null when its key
 * is absent.
 */
package com.quiz.myquiz9292.models.checkotp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckOTPResponseModel {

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
