/*
 * One quiz question with its options, filled by Gson, plus answer state the client sets during
 * play: the chosen option id and the seconds spent. isSelectedAnswerCorrect checks the chosen id
 * against the options to score the answer.
 */
package com.quiz.myquiz9292.models.questionlist;

import android.widget.RadioGroup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Question implements Serializable {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("question")
    @Expose
    private String question;
    @SerializedName("option")
    @Expose
    private List<Option> option;
    private Integer selectedOptionId;
    private int timeTakenInSeconds;
    /**
     * transient, so Gson and Java serialization drop this view reference while the selection and
     * the time survive.
     */
    private transient RadioGroup radioGroupOptions;

    public Integer getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public List<Option> getOption() {
        return option;
    }

    public void setOption(List<Option> option) {
        this.option = option;
    }

    public Integer getSelectedOptionId() {
        return selectedOptionId;
    }

    public void setSelectedOptionId(Integer selectedOptionId) {
        this.selectedOptionId = selectedOptionId;
    }

    public int getTimeTakenInSeconds() {
        return timeTakenInSeconds;
    }

    public void setTimeTakenInSeconds(int timeTakenInSeconds) {
        this.timeTakenInSeconds = timeTakenInSeconds;
    }

    /**
     * Finds the option whose id equals selectedOptionId, using equals so boxed ids compare by
     * value; with nothing selected or no match it returns false. Example: selecting 7 among {5:
     * is_correct 0, 7: is_correct 1} gives true.
     */
    public boolean isSelectedAnswerCorrect() {
        for (Option item : option) {
            if (item.getId().equals(selectedOptionId)) {
                return item.getIsCorrect() == 1;
            }
        }
        return false;
    }

    public void setRadioGroupOptions(RadioGroup radioGroupOptions) {
        this.radioGroupOptions = radioGroupOptions;
    }
}
