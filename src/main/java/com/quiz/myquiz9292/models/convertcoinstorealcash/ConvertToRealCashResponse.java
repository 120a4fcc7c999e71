package com.quiz.myquiz9292.models.convertcoinstorealcash;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quiz.myquiz9292.models.signup_response.Data;

public class ConvertToRealCashResponse {

    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("data")
    @Expose
    private Data data;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }
}
