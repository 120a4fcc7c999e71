/*
 * Gson target for one answer that delivers three texts together, the play-quiz, about-us and
 * privacy-policy pages, beside the usual code and msg. Each text arrives as a plain String and is
 * null if its key is missing, so a screen showing one should check it first.
 */
package com.quiz.myquiz9292.models.getpage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PageResponse {

    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("play_quiz")
    @Expose
    private String playQuiz;
    @SerializedName("about_us")
    @Expose
    private String aboutUs;
    @SerializedName("privacy_policy")
    @Expose
    private String privacyPolicy;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getPlayQuiz() {
        return playQuiz;
    }

    public String getAboutUs() {
        return aboutUs;
    }

    public String getPrivacyPolicy() {
        return privacyPolicy;
    }
}
