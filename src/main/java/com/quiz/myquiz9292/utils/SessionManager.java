/*
 * Keeps the signed-in user's profile, balances, server-supplied settings and local preferences in
 * one private SharedPreferences file, with a getter and usually a setter for each key. Every
 * instance reads through the static pref and writes through its own editor. Each setter commits at
 * once, so the value is on disk before the call returns. Getters return a fixed default for any
 * key that has never been written. logoutUser wipes every key and sends the user back to
 * LoginActivity.
 */
package com.quiz.myquiz9292.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.quiz.myquiz9292.Global;
import com.quiz.myquiz9292.activity.LoginActivity;

import java.util.Objects;

public class SessionManager {

    /**
     * Static but reassigned by every constructor, always to the same PREF_NAME file; it stays null
     * until the first SessionManager is built.
     */
    public static SharedPreferences pref;
    /**
     * Obtained once per instance and reused by every write method, so any change staged but not
     * yet committed is written by the next commit on this instance.
     */
    SharedPreferences.Editor editor;
    Context _context;
    int PRIVATE_MODE = Context.MODE_PRIVATE;
    // Shared pref file name
    private static final String PREF_NAME = "Quizzo-App";
    private static final String IS_LOGIN = "IsLoggedIn";


    // Constructor
    public SessionManager(Context context){
        this._context = context;
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }

    /**
     * Create login session
     * */
    public void createLogin(int userID, String userName, String userEmail, String userProfileImage,int isAdvRemoved,String accountType,int coinBalance,int cashBalance,int isVerified,String referralCode,String invitedFrom,int reviewStatus){
        // Storing login value as TRUE
        editor.putBoolean(IS_LOGIN, true);

        // Storing user details in pref
        editor.putInt(Constants.KEY_USER_ID, userID);
        editor.putString(Constants.KEY_USER_NAME, userName);
        editor.putString(Constants.KEY_USER_EMAIL, userEmail);
        editor.putString(Constants.KEY_USER_PROFILE_IMAGE, userProfileImage);
        // These keys are shared with the single-value setters, such as coinBalance with
        // setCurrentCoinBalance and accountType with upgradeToPremium, so a later login overwrites
        // any locally changed value.
        editor.putInt("isAdvRemoved", isAdvRemoved);
        editor.putString("accountType", accountType);
        editor.putInt("coinBalance", coinBalance);
        editor.putInt("cashBalance", cashBalance);
        editor.putInt("isVerified", isVerified);
        editor.putString("referralCode", referralCode);
        editor.putString("invitedFrom", invitedFrom);
        editor.putInt("reviewStatus", reviewStatus);
        // commit changes
        editor.commit();
    }

    /**
     * points, referralRegisteredPoints and quesTimeSeconds are unboxed by putInt, so a null one
     * throws NullPointerException before the commit. The values already put stay staged in the
     * reused editor and are written by the next commit.
     */
    public void changeSettings(String currency, int minimumAmountWithdraw, Integer points, Integer referralRegisteredPoints, Integer quesTimeSeconds, String enableOption, String enableVideoReward, int premiumAccountCharge, String rewardVideoIdAdmob) {
        editor.putString("currency", currency);
        editor.putInt("minAmountToWithdraw", minimumAmountWithdraw);
        editor.putInt("coinsPerDollar", points);
        editor.putInt("referralPointsToRegister", referralRegisteredPoints);
        editor.putInt("questionTime", quesTimeSeconds);
        editor.putString("enableOption", enableOption);
        editor.putString("enableVideoReward", enableVideoReward);
        editor.putInt("chargeAmountForGoToPremium", premiumAccountCharge);
        editor.putString("rewardVideoIdAdmob",rewardVideoIdAdmob);
        editor.commit();
    }

    /**
     * Returns whether the user is logged in
     * */
    public boolean isLoggedIn(){
        return pref.getBoolean(IS_LOGIN, false);
    }

    /**
     * Returns 0 before createLogin has run or after logoutUser.
     */
    public int getUserId() {
        return pref.getInt(Constants.KEY_USER_ID, 0);
    }

    public String getCurrency() {
        // Defaults to "$" until changeSettings stores a currency.
        return pref.getString("currency", "$");
    }

    public String getUserName() {
        return pref.getString(Constants.KEY_USER_NAME, "");
    }

    public String getUserEmail() {
        return pref.getString(Constants.KEY_USER_EMAIL, "");
    }
    public String getProfileImage() {
        return pref.getString(Constants.KEY_USER_PROFILE_IMAGE, "");
    }

    public String getReferralCoins() {
        // Returns the stored int as text; it is "100" until changeSettings stores a value.
        return String.valueOf(pref.getInt("referralPointsToRegister", 100));
    }

    public String getReferralCode() {
        return pref.getString("referralCode", "");
    }
    public String getAccountTypeName() {
        String account=pref.getString("accountType", "0");
        // Only the exact string "1" maps to Premium. The default "0" or any other value, for
        // example "2", gives Basic.
        account=Objects.requireNonNull(account).equals("1") ? "Premium" : "Basic";
        return account ;
    }
    public String getAccountType() {
        // Returns the raw stored code, "0" when unset, in the same form upgradeToPremium writes.
        String account=pref.getString("accountType", "0");
        return account ;
    }

    public int isVerified() {
        return pref.getInt("isVerified", 0);
    }

    public void setVerified(int isVerified) {
        editor.putInt("isVerified", isVerified);
        editor.commit();
    }
    /**
     * Converts seconds to milliseconds, e.g. 15 becomes 15000. With the key missing, the default
     * is 15 seconds.
     */
    public int getQuestionTime() {
        return pref.getInt("questionTime", 15) * 1000;
    }
    public String getIsHintOptionEnabled() {
        return pref.getString("enableOption", "YES");
    }
    public String getIsVideoRewardEnabled() {
        return pref.getString("enableVideoReward", "YES");
    }

    public String getInvitedFrom() {
        return pref.getString("invitedFrom", "-");
    }
    /**
     * Written by createLogin and setAdvRemoved under the same key; 0 when unset.
     */
    public int isAdvRemoved() {
        int isVerified = pref.getInt("isAdvRemoved", 0);
        return isVerified;
    }
    public void setAdvRemoved(int isAdvRemoved) {
        editor.putInt("isAdvRemoved", isAdvRemoved);
        editor.commit();
    }
    /**
     * Writes "1" or "0" into the same accountType key that createLogin fills.
     */
    public void upgradeToPremium(boolean isPremium) {
        if(isPremium){
            editor.putString("accountType","1");
        }else {
            editor.putString("accountType","0");
        }
        editor.commit();
    }

    public void setCanMusicPlayInBackground(boolean canPlay) {
        editor.putBoolean("canMusicPlayInBackground", canPlay);
        editor.commit();
    }

    public boolean canMusicPlayInBackground() {
        // Defaults to true, so background music is allowed until the user turns it off;
        // MusicManager.startBackgroundMusic reads this before starting.
        return pref.getBoolean("canMusicPlayInBackground", true);
    }
    public void setCanPlaySound(boolean canPlay) {
        editor.putBoolean("canPlaySoundOnClick", canPlay);
        editor.commit();
    }
    public boolean canPlaySound() {
        // SoundManager reads this on every play, so a change applies to the very next sound.
        return pref.getBoolean("canPlaySoundOnClick", true);
    }

    public void setCanDisplayNotification(boolean canDisplay) {
        editor.putBoolean("canDisplayNotification", canDisplay);
        editor.commit();
    }

    public boolean canDisplayNotification() {
        return pref.getBoolean("canDisplayNotification", true);
    }
    public void setAutoSpeakEnable(boolean isAutoSpeakEnabled) {
        editor.putBoolean("canAutoSpeak", isAutoSpeakEnabled);
        editor.commit();
    }
    public boolean isAutoSpeakEnabled() {
        return pref.getBoolean("canAutoSpeak", true);
    }

    public void setCurrentCoinBalance(int balance) {
        editor.putInt("coinBalance", balance);
        editor.commit();
    }
    public int getCurrentCoinBalance() {
        // Holds whatever createLogin or setCurrentCoinBalance last stored, or 0.
        return pref.getInt("coinBalance", 0);
    }
    public void setReviewStatus(int status) {
        editor.putInt("reviewStatus", status);
        editor.commit();
    }
    public int getReviewStatus() {
        return pref.getInt("reviewStatus", 0);
    }
    public String getRewardVideoIdAdmob() {
        return pref.getString("rewardVideoIdAdmob", Global.ADMOB_UNIT_ID_REWARD_VIDEO);
    }
    public void setCurrentCashBalance(int balance) {
        editor.putInt("cashBalance", balance);
        editor.commit();
    }

    public int getCurrentCashBalance() {
        return pref.getInt("cashBalance", 0);
    }

    public int getRequiredCoinsPerDollar() {
        // Stays 0 until changeSettings stores the server value under coinsPerDollar.
        return pref.getInt("coinsPerDollar", 0);
    }

    public int getMinAmountToWithdraw() {
        return pref.getInt("minAmountToWithdraw", 10);
    }

    public void addSpinBalance(int balance) {
        // Replaces the stored value rather than adding to it: calling with 3 when 5 is stored
        // leaves 3.
        editor.putInt("spin_balance", balance);
        editor.commit();
    }

    public int getSpinBalance() {
        return pref.getInt("spin_balance", 0);
    }

    public int getChargeAmountForGotoPremium() {
        int amount = pref.getInt("chargeAmountForGoToPremium", 5);
        return amount;
    }

    public boolean isFirstTimeAfterInstall() {
        // True until setFirstTimeExecution(false) runs. logoutUser clears the key, so it reads
        // true again afterwards.
        return pref.getBoolean("isFirstTimeAfterInstall", true);
    }
    public void setFirstTimeExecution(boolean bool) {
        editor.putBoolean("isFirstTimeAfterInstall", bool);
        editor.commit();
    }
    public void setIsCanViewAdvertisement(boolean bool) {
        editor.putBoolean("isCanViewAdvertisement", bool);
        editor.commit();
    }
    public boolean isCanViewAdvertisement() {
        return pref.getBoolean("isCanViewAdvertisement", true);
    }
    public void setIntroductionCompleted(boolean bool) {
        editor.putBoolean("isIntroductionCompleted", bool);
        editor.commit();
    }
    public boolean isIntroductionCompleted() {
        return pref.getBoolean("isIntroductionCompleted", false);
    }

    public int getFixNumberForRateUsPopup() {
        // Defaults to 3 until setFixNumberForRateUsPopup stores another level.
        return pref.getInt("rateUsWhenLevelReached", 3);
    }

    public void setFixNumberForRateUsPopup(int rateUsLevelNumber) {
        editor.putInt("rateUsWhenLevelReached", rateUsLevelNumber);
        editor.commit();
    }
    public String getUniqueID() {
        // Comes from the system's Settings.Secure.ANDROID_ID and not from this preference file, so
        // logout leaves it unchanged.
        return Settings.Secure.getString(_context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }


    /**
     * Clear session details
     * */
    public void logoutUser(){
        // Clearing all data from Shared Preferences
        editor.clear();
        // clear stages removal of every key, not only the login keys, so after this commit the
        // sound, music, notification and first-run flags revert to their defaults. _context must
        // be an Activity, because it is cast to finish it after starting LoginActivity with
        // FLAG_ACTIVITY_CLEAR_TOP.
        editor.commit();

        // After logout redirect user to Loing Activity
        Intent i = new Intent(_context, LoginActivity.class);
        // Closing all the Activities
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Staring Login Activity
        _context.startActivity(i);
        ((Activity) _context).finish();


    }




}
