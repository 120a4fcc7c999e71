/*
 * Carries app-wide configuration values parsed from JSON by Gson, with each field bound to its
 * snake_case key. There is no declared constructor, so Gson uses the implicit no-argument one and
 * writes the fields reflectively. Keys absent from the payload leave their fields null. Reads go
 * through the getters, and the setters allow an instance to be built or adjusted in code.
 */
package com.quiz.myquiz9292.models.signup_response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Settings {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("currency")
    @Expose
    private String currency;
    @SerializedName("minimum_amount_withdraw")
    @Expose
    private Integer minimumAmountWithdraw;
    @SerializedName("points")
    @Expose
    private Integer points;
    @SerializedName("referral_registered_points")
    @Expose
    private Integer referralRegisteredPoints;
    /**
     * The value is a raw count of seconds, so converting to milliseconds means multiplying by
     * 1000; for example, 30 becomes 30000.
     */
    @SerializedName("ques_time_seconds")
    @Expose
    private Integer quesTimeSeconds;
    /**
     * The enable_* settings arrive as Strings rather than Booleans, so callers must test them with
     * equals on the text, and a missing key yields null.
     */
    @SerializedName("enable_completed_category_option")
    @Expose
    private String enableCompletedCategoryOption;
    @SerializedName("enable_option")
    @Expose
    private String enableOption;
    @SerializedName("enable_video_reward")
    @Expose
    private String enableVideoReward;
    /**
     * Timestamps stay as unparsed Strings, so any date arithmetic requires the caller to parse
     * them first.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public Integer getMinimumAmountWithdraw() {
        return minimumAmountWithdraw;
    }

    public void setMinimumAmountWithdraw(Integer minimumAmountWithdraw) {
        this.minimumAmountWithdraw = minimumAmountWithdraw;
    }

    public Integer getPoints() {
        return points;
    }

    public void setPoints(Integer points) {
        this.points = points;
    }

    public Integer getReferralRegisteredPoints() {
        return referralRegisteredPoints;
    }

    public void setReferralRegisteredPoints(Integer referralRegisteredPoints) {
        this.referralRegisteredPoints = referralRegisteredPoints;
    }

    public Integer getQuesTimeSeconds() {
        return quesTimeSeconds;
    }

    public void setQuesTimeSeconds(Integer quesTimeSeconds) {
        this.quesTimeSeconds = quesTimeSeconds;
    }

    public String getEnableCompletedCategoryOption() {
        return enableCompletedCategoryOption;
    }

    public void setEnableCompletedCategoryOption(String enableCompletedCategoryOption) {
        this.enableCompletedCategoryOption = enableCompletedCategoryOption;
    }

    public String getEnableOption() {
        return enableOption;
    }

    public void setEnableOption(String enableOption) {
        this.enableOption = enableOption;
    }

    public String getEnableVideoReward() {
        return enableVideoReward;
    }

    public void setEnableVideoReward(String enableVideoReward) {
        this.enableVideoReward = enableVideoReward;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
