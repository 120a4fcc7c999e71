/*
 * Gson target for the question list answer: code and msg give the outcome, and questions is an
 * ArrayList of Question objects that is null when the key is missing.
 */
package com.quiz.myquiz9292.models.questionlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class QuestionListResponse {

    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("questions")
    @Expose
    private ArrayList<Question> questions;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ArrayList<Question> getQuestions() {
        return questions;
    }
}
