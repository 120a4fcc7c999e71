/*
 * Represents one entry of a player's withdrawal history as parsed from JSON by Gson, with each
 * field bound to its snake_case key. There is no explicit constructor, so Gson creates instances
 * through the implicit no-argument one and fills the fields reflectively. Any key the server omits
 * leaves its field null, and callers read entries only through the getters.
 */
package com.quiz.myquiz9292.models.withdrawalshistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Withdrawal {

    @SerializedName("player_id")
    @Expose
    private Integer playerId;
    @SerializedName("method_name")
    @Expose
    private String methodName;
    @SerializedName("info_of_method_account")
    @Expose
    private String infoOfMethodAccount;
    @SerializedName("amount")
    @Expose
    private Integer amount;
    @SerializedName("date_of_request")
    @Expose
    private String dateOfRequest;
    /**
     * Both dates are raw Strings, and dateOfApproved is null whenever the key is missing, so code
     * that displays it should check for null first.
     */
    @SerializedName("date_of_approved")
    @Expose
    private String dateOfApproved;
    @SerializedName("msg_to_player")
    @Expose
    private String msgToPlayer;
    /**
     * Unlike the Integer status in the player record, this status is a String, so compare it by
     * value with equals rather than numerically.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("id")
    @Expose
    private Integer id;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getPlayerId() {
        return playerId;
    }

    public void setPlayerId(Integer playerId) {
        this.playerId = playerId;
    }

    public String getInfoOfMethodAccount() {
        return infoOfMethodAccount;
    }

    public void setInfoOfMethodAccount(String infoOfMethodAccount) {
        this.infoOfMethodAccount = infoOfMethodAccount;
    }

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public String getDateOfRequest() {
        return dateOfRequest;
    }

    public void setDateOfRequest(String dateOfRequest) {
        this.dateOfRequest = dateOfRequest;
    }

    public String getDateOfApproved() {
        return dateOfApproved;
    }

    public void setDateOfApproved(String dateOfApproved) {
        this.dateOfApproved = dateOfApproved;
    }

    public String getMsgToPlayer() {
        return msgToPlayer;
    }

    public void setMsgToPlayer(String msgToPlayer) {
        this.msgToPlayer = msgToPlayer;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
