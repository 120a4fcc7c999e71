/*
 * Gson target for the contest list answer: code and msg give the outcome, and data holds the
 * Contest entries, which stays null when the key is absent.
 */
package com.quiz.myquiz9292.models.contestlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContestListResponse {

    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("data")
    @Expose
    private List<Contest> data;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<Contest> getData() {
        return data;
    }
}
