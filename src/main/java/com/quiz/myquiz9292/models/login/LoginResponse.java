/*
 * Gson target for the login answer: code and msg give the outcome, and data, settings,
 * account_masters and ads carry the player record and its surroundings. Data and Settings are the
 * sign-up package's classes, so login and sign-up share one player shape. AccountsTest expects
 * code 100 for a correct password and 101 for a wrong one.
 */
package com.quiz.myquiz9292.models.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quiz.myquiz9292.models.signup_response.Data;
import com.quiz.myquiz9292.models.signup_response.Settings;

import java.util.List;

public class LoginResponse {

    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("data")
    @Expose
    private Data data;
    @SerializedName("settings")
    @Expose
    private Settings settings;
    @SerializedName("account_masters")
    @Expose
    private List<AccountMaster> accountMasters;
    @SerializedName("ads")
    @Expose
    private Ads ads;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    public Settings getSettings() {
        return settings;
    }

    public List<AccountMaster> getAccountMasters() {
        return accountMasters;
    }

    public Ads getAds() {
        return ads;
    }
}
