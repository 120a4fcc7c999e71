/*
 * Gson-mapped ads object of the login answer; only its video_id string is read.
 */
package com.quiz.myquiz9292.models.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ads {

    @SerializedName("video_id")
    @Expose
    private String videoId;

    public String getVideoId() {
        return videoId;
    }
}
