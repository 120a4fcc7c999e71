/*
 * Gson maps one entry of a contest list answer onto this class: each JSON key named in
 * @SerializedName fills the field below it, and the class offers only getters. Every field is a
 * boxed type, so a key the server leaves out stays null. Any caller that unboxes a field, for
 * example to compare a fee or prize as an int, must check it for null first.
 */
package com.quiz.myquiz9292.models.contestlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Contest {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("contest_name")
    @Expose
    private String contestName;
    @SerializedName("contest_for")
    @Expose
    private String contestFor;
    @SerializedName("is_already_played")
    @Expose
    private Integer isAlreadyPlayed;
    @SerializedName("prize")
    @Expose
    private Integer prize;
    @SerializedName("entry_fee")
    @Expose
    private Integer entryFee;
    @SerializedName("rank")
    @Expose
    private Integer rank;
    @SerializedName("score")
    @Expose
    private Integer score;
    @SerializedName("earned_coins")
    @Expose
    private Integer earnedCoins;

    public Integer getId() {
        return id;
    }

    public String getContestName() {
        return contestName;
    }

    public String getContestFor() {
        return contestFor;
    }

    public Integer getIsAlreadyPlayed() {
        return isAlreadyPlayed;
    }

    public Integer getPrize() {
        return prize;
    }

    public Integer getEntryFee() {
        return entryFee;
    }

    public Integer getRank() {
        return rank;
    }

    public Integer getScore() {
        return score;
    }

    public Integer getEarnedCoins() {
        return earnedCoins;
    }
}
