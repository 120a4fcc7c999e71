/*
 * Gson target for one row of the top_player list: id, rank, score, player name and profile image.
 */
package com.quiz.myquiz9292.models.contestdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TopPlayer {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("rank")
    @Expose
    private Integer rank;
    @SerializedName("score")
    @Expose
    private Integer score;
    @SerializedName("player_name")
    @Expose
    private String playerName;
    /**
     * Holds the image value exactly as sent; no URL prefix is added here.
     */
    @SerializedName("profile_image")
    @Expose
    private String profileImage;

    public Integer getId() {
        return id;
    }

    public Integer getRank() {
        return rank;
    }

    public Integer getScore() {
        return score;
    }

    public String getPlayerName() {
        return playerName;
    }

    public String getProfileImage() {
        return profileImage;
    }
}
