/*
 * Holds a player account record as parsed from JSON by Gson. Each private field is bound to a
 * snake_case key through @SerializedName and filled reflectively, so the Java names can change
 * freely but the string keys must match the server. Numeric values are boxed Integers, so a key
 * missing from the JSON leaves its field null instead of zero. Callers read the result through the
 * getters, while the setters and the long constructor let code build or patch an instance without
 * JSON.
 */
package com.quiz.myquiz9292.models.signup_response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("player_name")
    @Expose
    private String playerName;
    @SerializedName("player_email")
    @Expose
    private String playerEmail;
    @SerializedName("firebase_token")
    @Expose
    private String firebaseToken;
    @SerializedName("profile_image")
    @Expose
    private String profileImage;
    /**
     * Flags such as isAdvRemoved, isAmountPaid, verified, status and isDelete are carried as
     * Integer, not Boolean, so callers compare numbers and must check for null before unboxing, or
     * the unboxing throws NullPointerException.
     */
    @SerializedName("is_adv_removed")
    @Expose
    private Integer isAdvRemoved;
    @SerializedName("otp")
    @Expose
    private String otp;
    @SerializedName("account_type")
    @Expose
    private String accountType;
    @SerializedName("is_amount_paid")
    @Expose
    private Integer isAmountPaid;
    /**
     * Balances are whole Integers, so a fractional JSON number such as 12.5 makes Gson's integer
     * parse fail rather than being rounded.
     */
    @SerializedName("coin_balance")
    @Expose
    private Integer coinBalance;
    @SerializedName("real_cash_balance")
    @Expose
    private Integer realCashBalance;
    @SerializedName("verified")
    @Expose
    private Integer verified;
    @SerializedName("invite_code")
    @Expose
    private String inviteCode;
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("is_delete")
    @Expose
    private Integer isDelete;
    @SerializedName("account_name")
    @Expose
    private String accountName;
    /**
     * invitedFrom and reviewStatus are not constructor parameters and have no setters, so only
     * Gson's reflective binding fills them, and an instance built with the long constructor
     * returns null for both.
     */
    @SerializedName("invited_from")
    @Expose
    private String invitedFrom;
    @SerializedName("review_status")
    @Expose
    private Integer reviewStatus;

    /**
     * No args constructor for use in serialization
     *
     */
    public Data() {
    }

    /**
     * Arguments follow the field declaration order up to accountName. Many neighbouring parameters
     * share the type Integer or String, so swapping two of them still compiles and silently stores
     * values in the wrong fields.
     */
    public Data(Integer id, String playerName, String playerEmail, String firebaseToken, String profileImage,
                Integer isAdvRemoved, String otp, String accountType, Integer isAmountPaid, Integer coinBalance,
                Integer realCashBalance, Integer verified, String inviteCode, Integer status, Integer isDelete,
                String accountName) {
        super();
        this.id = id;
        this.playerName = playerName;
        this.playerEmail = playerEmail;
        this.firebaseToken = firebaseToken;
        this.profileImage = profileImage;
        this.isAdvRemoved = isAdvRemoved;
        this.otp = otp;
        this.accountType = accountType;
        this.isAmountPaid = isAmountPaid;
        this.coinBalance = coinBalance;
        this.realCashBalance = realCashBalance;
        this.verified = verified;
        this.inviteCode = inviteCode;
        this.status = status;
        this.isDelete = isDelete;
        this.accountName = accountName;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getPlayerName() {
        return playerName;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public String getPlayerEmail() {
        return playerEmail;
    }

    public void setPlayerEmail(String playerEmail) {
        this.playerEmail = playerEmail;
    }

    public String getFirebaseToken() {
        return firebaseToken;
    }

    public void setFirebaseToken(String firebaseToken) {
        this.firebaseToken = firebaseToken;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public Integer getIsAdvRemoved() {
        return isAdvRemoved;
    }

    public void setIsAdvRemoved(Integer isAdvRemoved) {
        this.isAdvRemoved = isAdvRemoved;
    }

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public Integer getIsAmountPaid() {
        return isAmountPaid;
    }

    public void setIsAmountPaid(Integer isAmountPaid) {
        this.isAmountPaid = isAmountPaid;
    }

    public Integer getCoinBalance() {
        return coinBalance;
    }

    public void setCoinBalance(Integer coinBalance) {
        this.coinBalance = coinBalance;
    }

    public Integer getRealCashBalance() {
        return realCashBalance;
    }

    public void setRealCashBalance(Integer realCashBalance) {
        this.realCashBalance = realCashBalance;
    }

    public Integer getVerified() {
        return verified;
    }

    public void setVerified(Integer verified) {
        this.verified = verified;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(Integer isDelete) {
        this.isDelete = isDelete;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getInvitedFrom() {
        return invitedFrom;
    }

    public Integer getReviewStatus() {
        return reviewStatus;
    }
}
