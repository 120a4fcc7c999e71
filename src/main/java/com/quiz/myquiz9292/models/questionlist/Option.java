/*
 * One answer choice of a Question, filled by Gson and Serializable along with its question;
 * Question.isSelectedAnswerCorrect counts it right only when is_correct is 1.
 */
package com.quiz.myquiz9292.models.questionlist;

import android.widget.RadioButton;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Option implements Serializable {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("options")
    @Expose
    private String options;
    @SerializedName("is_correct")
    @Expose
    private Integer isCorrect;
    /**
     * transient: Gson and Java serialization both skip it, so after either it is null until
     * setRadioButton runs again.
     */
    private transient RadioButton radioButton;

    public Integer getId() {
        return id;
    }

    public String getOptions() {
        return options;
    }

    public Integer getIsCorrect() {
        return isCorrect;
    }

    public RadioButton getRadioButton() {
        return radioButton;
    }

    public void setRadioButton(RadioButton radioButton) {
        this.radioButton = radioButton;
    }
}
