/*
 * Gson envelope for one contest: besides code and message it nests a Details object, a top_player
 * list and a winner_list list, each mapped to its own class in this package.
 */
package com.quiz.myquiz9292.models.contestdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContestDetailsResponse {

    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("details")
    @Expose
    private Details details;
    /**
     * A missing key leaves the list null rather than empty, so callers must check before
     * iterating.
     */
    @SerializedName("top_player")
    @Expose
    private List<TopPlayer> topPlayer;
    @SerializedName("winner_list")
    @Expose
    private List<Winner> winnerList;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Details getDetails() {
        return details;
    }

    public List<TopPlayer> getTopPlayer() {
        return topPlayer;
    }

    public List<Winner> getWinnerList() {
        return winnerList;
    }
}
