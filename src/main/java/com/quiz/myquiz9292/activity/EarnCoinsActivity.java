/*
 * Lets the user earn coins by sharing the app, leaving an in-app review, watching a rewarded video
 * or opening the coin shop. Every reward goes through addCoins. addCoins asks the server via
 * Global.addCoins and, on success, adds the amount to the locally stored balance and redraws the
 * labels through initViews. Unity Ads holds one listener at a time: onCreate installs a do-nothing
 * one while preloading the interstitial shown on Up, UnityRewardedAD swaps in one that pays for a
 * finished rewarded video, and onDestroy clears it. An AdMob rewarded path pays through the same
 * addCoins.
 */
package com.quiz.myquiz9292.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.quiz.myquiz9292.Global;
import com.quiz.myquiz9292.R;
import com.quiz.myquiz9292.databinding.ActivityEarnCoinsBinding;
import com.quiz.myquiz9292.listener.OnConfirmClickListener;
import com.quiz.myquiz9292.listener.OnResponseReceivedListener;
import com.quiz.myquiz9292.utils.CommonUtils;
import com.quiz.myquiz9292.utils.NetworkConnectivity;
import com.quiz.myquiz9292.utils.SessionManager;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class EarnCoinsActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityEarnCoinsBinding layoutEarnCoins;

    private SessionManager sessionManager;
    /**
     * Created only by LoadAdmobInterstial. ShowAdmobInterstial reads this field without a null
     * check, so LoadAdmobInterstial must run first.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * Callback for the AdMob rewarded video. The loading dialog closes when the ad opens or
     * closes. Earning the reward pays 25 coins with an empty coin type, so the review status is
     * untouched.
     */
    RewardedAdCallback adCallback = new RewardedAdCallback() {
        public void onRewardedAdOpened() {
            CommonUtils.dismissProgressDialog();
        }

        public void onRewardedAdClosed() {
            CommonUtils.dismissProgressDialog();
        }

        public void onUserEarnedReward(@NonNull RewardItem reward) {
            addCoins(25, "");
        }

        public void onRewardedAdFailedToShow(AdError adError) {
        }
    };

    /**
     * Shows the loading dialog, loads a rewarded ad from the configured unit and shows it as soon
     * as it loads. A load failure only closes the dialog.
     */
    private void showRewardVideoAds(){

        CommonUtils.showLoadingDialog(this, getResources().getString(R.string.loading), true);
        final RewardedAd rewardedAd = new RewardedAd(this,
                getString(R.string.ad_id_reward_video));
        RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                // Ad successfully loaded.
                rewardedAd.show(EarnCoinsActivity.this, adCallback);
            }

            @Override
            public void onRewardedAdFailedToLoad(LoadAdError adError) {
                CommonUtils.dismissProgressDialog();
            }
        };

        rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);
    }

    public void LoadAdmobInterstial(){

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.ad_id_interstitial));

        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

    public void ShowAdmobInterstial(){
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The SDK keeps its listener statically: drop the one that holds this screen.
        UnityAds.setListener(null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutEarnCoins = ActivityEarnCoinsBinding.inflate(getLayoutInflater());
        setContentView(layoutEarnCoins.getRoot());
        sessionManager = new SessionManager(this);
        // Preloads the Unity interstitial before the views are set up. This call also installs the
        // do-nothing listener that UnityRewardedAD later replaces.
        LoadUnityInterstitial();
        findViews();
        initViews();
        // Must run after findViews, which installs the toolbar as the action bar that this call
        // configures.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void findViews() {
        setSupportActionBar(layoutEarnCoins.toolbar);
        getSupportActionBar().setTitle("");
        layoutEarnCoins.lnrInviteFriend.setOnClickListener(this);
        layoutEarnCoins.lnrRateUs.setOnClickListener(this);
        layoutEarnCoins.lnrWatchAdv.setOnClickListener(this);
        layoutEarnCoins.lnrBuyCoins.setOnClickListener(this);
    }

    /**
     * Refreshes the labels from the session: toolbar title, current balance, referral coins and
     * the fixed review reward of 250, which matches what addCoins pays for a review.
     */
    private void initViews() {
        setToolbarTitle(getResources().getString(R.string.earn_coins));
        changeCurrentCoinBalanceInToolbar(String.valueOf(sessionManager.getCurrentCoinBalance()));
        layoutEarnCoins.tvReferralCoins.setText(sessionManager.getReferralCoins());
        layoutEarnCoins.tvRateUsReward.setText(String.valueOf(250));
    }

    public void changeCurrentCoinBalanceInToolbar(String bal) {
        layoutEarnCoins.tvCoinBalance.setText(bal);
    }

    /**
     * Uses 16sp only when the title equals the app name and 10sp otherwise. The earn-coins title
     * takes the 10sp branch unless the two strings are equal.
     */
    public void setToolbarTitle(String title) {
        layoutEarnCoins.tvToolbarTitle.setText(title);
        if (title.equals(getString(R.string.app_name))) {
            layoutEarnCoins.tvToolbarTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, CommonUtils.convertSpToPixel(16, this));
        } else {
            layoutEarnCoins.tvToolbarTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, CommonUtils.convertSpToPixel(10, this));
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up shows the Unity interstitial only if it is ready, then leaves the screen
                // either way.
                if (UnityAds.isReady("Interstitial_Android")) {
                    UnityAds.show(EarnCoinsActivity.this, "Interstitial_Android");
                }
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lnr_invite_friend:
                CommonUtils.popupMessageDialog(EarnCoinsActivity.this, getResources().getString(R.string.invite_friends),
                        getResources().getString(R.string.invite_friends_msg), false, new OnConfirmClickListener() {
                            @Override
                            public void onYesClicked() {
                                CommonUtils.shareApp(EarnCoinsActivity.this);
                            }

                            @Override
                            public void onCancelClicked() {

                            }
                        });
                break;

            case R.id.lnr_rate_us:
                // A stored review status of 1 blocks a second review reward. addCoins sets the
                // status to 1 after its server call, whether that call succeeds or fails.
                if(sessionManager.getReviewStatus()==1){
                    CommonUtils.popupMessageDialog(EarnCoinsActivity.this,getString(R.string.already_reviewed),
                            getString(R.string.msg_already_reviewed));
                }else {
                    CommonUtils.showInAppReviewDialog(EarnCoinsActivity.this, new OnConfirmClickListener() {
                        @Override
                        public void onYesClicked() {
                            // initViews runs right away and again when addCoins succeeds, so the
                            // balance first shows its old value and updates once the server
                            // confirms. The tile is disabled on both Yes and Cancel.
                            addCoins(250,"ReviewReward");
                            initViews();
                            CommonUtils.popupMessageDialog(EarnCoinsActivity.this, getString(R.string.congrats),
                                    getString(R.string.rate_us_completed_msg));

                            layoutEarnCoins.lnrRateUs.setEnabled(false);
                        }

                        @Override
                        public void onCancelClicked() {
                            layoutEarnCoins.lnrRateUs.setEnabled(false);
                        }
                    });
                }
                break;

            case R.id.lnr_watch_adv:
                // The flag is compared without regard to case, so "yes", "Yes" and "YES" all
                // enable the video. When offline, the tap does nothing.
                if (sessionManager.getIsVideoRewardEnabled().toLowerCase().equals("YES".toLowerCase())) {
                    if (NetworkConnectivity.isNetworkAvailable(this)) {
                        UnityRewardedAD();
                    }
                }else{
                    CommonUtils.popupMessageDialog(EarnCoinsActivity.this,
                            getResources().getString(R.string.not_available), getResources().getString(R.string.video_not_available));
                }
                break;

            case R.id.lnr_buy_coins:
                startActivity(new Intent(EarnCoinsActivity.this,BuyCoinsActivity.class));
        }
    }

    /**
     * Both callbacks close the progress dialog. Success adds coin to the stored balance locally
     * (for example 100 + 25 = 125) and redraws. Failure leaves the balance unchanged but still
     * marks a review reward as used.
     */
    public void addCoins(int coin, String coinType){
        Global.addCoins(this, coin, coinType, new OnResponseReceivedListener() {
            @Override
            public void onResponseSuccess(String message) {
                sessionManager.setCurrentCoinBalance(sessionManager.getCurrentCoinBalance() + coin);
                if (coinType.equals("ReviewReward")) sessionManager.setReviewStatus(1);
                CommonUtils.dismissProgressDialog();
                initViews();
            }

            @Override
            public void onResponseFailed(String message) {
                CommonUtils.dismissProgressDialog();
                if (coinType.equals("ReviewReward")) sessionManager.setReviewStatus(1);
            }
        });
    }

    /**
     * Shows the loading dialog and plays the Unity rewarded placement. The listener installed here
     * stays after the ad, so later Unity ads report to it until onDestroy clears it. If the SDK is
     * not initialized, the dialog closes and nothing plays.
     */
    public void UnityRewardedAD(){
        CommonUtils.showLoadingDialog(this, getResources().getString(R.string.loading), true);
        UnityAds.setListener(new IUnityAdsListener() {
            @Override
            public void onUnityAdsReady(String placementId) {}
            public void onUnityAdsStart(String placementId) { CommonUtils.dismissProgressDialog();}
            public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
                // The SDK has one listener for all ads: only the rewarded video earns coins.
                if (placementId.equals("Rewarded_Android") && result.equals(UnityAds.FinishState.COMPLETED)) { Log.d("", "Unity Completed!"); CommonUtils.dismissProgressDialog();
                    addCoins(25,"");
                }
                if (result.equals(UnityAds.FinishState.SKIPPED)) { Log.d("", "Unity SKIPPED");}
            }
            public void onUnityAdsError(UnityAds.UnityAdsError error, String message) { CommonUtils.dismissProgressDialog();}
        });

        if (UnityAds.isInitialized()) {
            UnityAds.show(EarnCoinsActivity.this, "Rewarded_Android");
        } else {
            CommonUtils.dismissProgressDialog();
        }
    }

    /**
     * Installs a listener that ignores every event, then asks Unity to load the interstitial
     * placement, but only if the SDK is already initialized. Otherwise nothing is loaded, and the
     * Up button shows no ad.
     */
    public static void LoadUnityInterstitial(){

        UnityAds.setListener(new IUnityAdsListener() {
            @Override
            public void onUnityAdsReady(String placementId) {}
            @Override
            public void onUnityAdsStart(String placementId) {}
            @Override
            public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {}
            @Override
            public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {}
        });

        if (UnityAds.isInitialized()) {
            UnityAds.load("Interstitial_Android");
        }
    }
}
