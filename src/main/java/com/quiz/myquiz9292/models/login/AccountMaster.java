/*
 * Gson-mapped element of the login answer's account_masters list, holding only the upgrade cost as
 * a nullable Integer.
 */
package com.quiz.myquiz9292.models.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountMaster {

    @SerializedName("cost_for_upgrade")
    @Expose
    private Integer costForUpgrade;

    public Integer getCostForUpgrade() {
        return costForUpgrade;
    }
}
