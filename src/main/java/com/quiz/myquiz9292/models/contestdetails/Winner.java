/*
 * Gson target for one entry of winner_list: a rank_type string alongside rank, from_rank, to_rank
 * and an integer prize.
 */
package com.quiz.myquiz9292.models.contestdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Winner {

    @SerializedName("rank_type")
    @Expose
    private String rankType;
    /**
     * All four numbers are boxed, so a key absent from one entry reads back as null, not zero.
     */
    @SerializedName("rank")
    @Expose
    private Integer rank;
    @SerializedName("from_rank")
    @Expose
    private Integer fromRank;
    @SerializedName("to_rank")
    @Expose
    private Integer toRank;
    @SerializedName("prize")
    @Expose
    private Integer prize;

    public String getRankType() {
        return rankType;
    }

    public Integer getRank() {
        return rank;
    }

    public Integer getFromRank() {
        return fromRank;
    }

    public Integer getToRank() {
        return toRank;
    }

    public Integer getPrize() {
        return prize;
    }
}
