/*
 * Gson target for the contest summary nested under the details key.
 */
package com.quiz.myquiz9292.models.contestdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Details {

    @SerializedName("contest_name")
    @Expose
    private String contestName;
    @SerializedName("entry_fee")
    @Expose
    private Integer entryFee;
    /**
     * prize is read as text while entry_fee and total_winners are integers. Gson turns a numeric
     * JSON prize into a String, but text in an Integer field fails to parse.
     */
    @SerializedName("prize")
    @Expose
    private String prize;
    @SerializedName("total_winners")
    @Expose
    private Integer totalWinners;
    /**
     * Start and end times are kept as the raw strings sent, with no parsing here.
     */
    @SerializedName("start_time")
    @Expose
    private String startTime;
    @SerializedName("end_time")
    @Expose
    private String endTime;

    public String getContestName() {
        return contestName;
    }

    public Integer getEntryFee() {
        return entryFee;
    }

    public String getPrize() {
        return prize;
    }

    public Integer getTotalWinners() {
        return totalWinners;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
