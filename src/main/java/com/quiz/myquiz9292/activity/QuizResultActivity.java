/*
 * Shows the result of a finished quiz and runs Unity Ads around it. onCreate reads the score
 * extras into fields, binds them to the layout and zooms the views in. It then asks Unity Ads to
 * load the interstitial placement and at once tries to show the rewarded placement behind a
 * loading dialog, and it plays the coin sound half a second later. Both Unity methods install the
 * SDK's single static listener, so the rewarded listener set second replaces the interstitial one.
 * Leaving through the toolbar up arrow or the back-to-home link first shows the interstitial if it
 * is ready.
 */
package com.quiz.myquiz9292.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.quiz.myquiz9292.R;
import com.quiz.myquiz9292.databinding.ActivityQuizResultBinding;
import com.quiz.myquiz9292.utils.AnimationHelper;
import com.quiz.myquiz9292.utils.CommonUtils;
import com.quiz.myquiz9292.utils.SessionManager;
import com.quiz.myquiz9292.utils.SoundManager;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class QuizResultActivity extends AppCompatActivity implements View.OnClickListener {
    
    ActivityQuizResultBinding layoutQuizResult;
    
    private final String TAG = getClass().getName();
    /**
     * Used only by showRewardVideoAds: it closes the loading dialog opened there when the ad opens
     * or closes, and the reward and show-failure callbacks do nothing.
     */
    RewardedAdCallback adCallback = new RewardedAdCallback() {
        @Override
        public void onRewardedAdOpened() {
            CommonUtils.dismissProgressDialog();
        }
        
        @Override
        public void onRewardedAdClosed() {
            CommonUtils.dismissProgressDialog();
        }
        
        @Override
        public void onUserEarnedReward(RewardItem rewardItem) {
        }
        
        @Override
        public void onRewardedAdFailedToShow(AdError adError) {
        }
    };
    /**
     * The fields from title to wonCoins are filled once by getIntentValues before any view reads
     * them.
     */
    private String title;
    private int totalQue;
    private int correct;
    private int incorrect;
    private int hintUsed;
    private int score;
    private int timeTaken;
    private int quizPrize;
    private int totalAttempted;
    private int wonCoins;
    private SessionManager sessionManager;
    private SoundManager soundManager;
    /**
     * Created only in LoadAdmobInterstial, so ShowAdmobInterstial needs that method to have run
     * first.
     */
    private InterstitialAd mInterstitialAd;
    private AnimationHelper animationHelper;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutQuizResult = ActivityQuizResultBinding.inflate(getLayoutInflater());
        setContentView(layoutQuizResult.getRoot());
        
        sessionManager = new SessionManager(this);
        soundManager = new SoundManager(this);
        animationHelper = new AnimationHelper(this);
        
        // Must run before findViews and initViews, because they read title and the counts from
        // these fields.
        getIntentValues(getIntent());
        findViews();
        // Runs after findViews, so the toolbar text and size set by setToolbarTitle(title) are
        // replaced by the result string at the normal size.
        initViews();
        
        // Requests the interstitial load; the UnityRewardedAD call below then swaps in its own
        // listener.
        LoadUnityInterstitial();
        
        UnityRewardedAD();
        Log.d("Test", "Submit result");
        // A Handler made with no arguments posts to the current thread's looper, which is the main
        // thread in onCreate, so the sound plays there after 500 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                soundManager.playCoinCreditSound();
            }
        },500);
        
    }
    /**
     * Builds a new RewardedAd on each call and shows it from the load callback, so the dialog
     * stays up until adCallback or the load failure closes it.
     */
    private void showRewardVideoAds(){
        CommonUtils.showLoadingDialog(this,getResources().getString(R.string.loading),true);
        final RewardedAd rewardedAd = new RewardedAd(this,
                getString(R.string.ad_id_reward_video));
        RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                // Ad successfully loaded.
                rewardedAd.show(QuizResultActivity.this, adCallback);
            }
            
            @Override
            public void onRewardedAdFailedToLoad(LoadAdError adError) {
                // Ad failed to load.
                CommonUtils.dismissProgressDialog();
            }
        };
        rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The SDK keeps its listener statically: drop the one that holds this screen.
        UnityAds.setListener(null);
    }

    /**
     * Extras must be present. "category" wins over "contest_name", and a missing int key reads as
     * 0. One of the two title keys must be set, because setToolbarTitle calls equals on the title.
     */
    private void getIntentValues(Intent intent){
        Bundle bundle = intent.getExtras();
        if (bundle.containsKey("category"))
            title = bundle.getString("category");
        else
            title = bundle.getString("contest_name");
        quizPrize = bundle.getInt("total_prize");
        totalQue = bundle.getInt("total_que");
        totalAttempted = bundle.getInt("attempted");
        correct = bundle.getInt("correct");
        incorrect = bundle.getInt("incorrect");
        hintUsed = bundle.getInt("hint_used");
        timeTaken = bundle.getInt("time_taken");
        score = bundle.getInt("score");
        wonCoins = bundle.getInt("coins");
        
    }
    
    private void findViews(){
        setSupportActionBar(layoutQuizResult.toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setToolbarTitle(title);
        
        layoutQuizResult.btnPlayAgain.setOnClickListener(this);
        layoutQuizResult.tvBackToHomepage.setOnClickListener(this);
    }
    
    private void initViews(){
        // Size comes from an sp resource converted to pixels and passed with COMPLEX_UNIT_PX, so
        // it is not scaled twice.
        layoutQuizResult.tvToolbarTitle.setText(getResources().getString(R.string.result));
        layoutQuizResult.tvToolbarTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, CommonUtils.convertSpToPixel(getResources().getInteger(R.integer.toolbar_title_size_normal), this));
        
        layoutQuizResult.tvYourScore.setText("Your Score " + score);
        layoutQuizResult.tvWonCoins.setText("You WON " + wonCoins + " Coins");
        layoutQuizResult.tvTotalQue.setText(String.valueOf(totalQue));
        layoutQuizResult.tvQueAttempted.setText(String.valueOf(totalAttempted));
        layoutQuizResult.tvQueCorrect.setText(String.valueOf(correct));
        layoutQuizResult.tvQueIncorrect.setText(String.valueOf(incorrect));
        layoutQuizResult.tvHintUsed.setText(String.valueOf(hintUsed));
        // Shown as the raw integer from the extras, with no unit or formatting added.
        layoutQuizResult.tvTimeTaken.setText(String.valueOf(timeTaken));


        makeAnimationToAllView();
    }
    /**
     * The two rows are looked up by id rather than through the binding, and each animation is
     * given a null second argument.
     */
    private void makeAnimationToAllView() {
        animationHelper.zoomInAnimation(layoutQuizResult.cardviewRoot, null);

        animationHelper.zoomInAnimation(findViewById(R.id.lnr_raw_1), null);
        animationHelper.zoomInAnimation(findViewById(R.id.lnr_raw_2), null);



        animationHelper.zoomInAnimation(layoutQuizResult.btnPlayAgain, null);
        animationHelper.zoomInAnimation(layoutQuizResult.tvBackToHomepage, null);

    }

    /**
     * The app name gets 16sp and any other title gets 10sp. For example, a category title is drawn
     * at 10sp, converted to pixels first.
     */
    public void setToolbarTitle(String strtitle){
        layoutQuizResult.tvToolbarTitle.setText(strtitle);
        if (strtitle.equals(getString(R.string.app_name)))
            layoutQuizResult.tvToolbarTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, CommonUtils.convertSpToPixel(16, this));
        else
            layoutQuizResult.tvToolbarTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, CommonUtils.convertSpToPixel(10, this));
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // onBackPressed runs straight after the show request and does not wait for the ad
                // to finish.
                if (UnityAds.isReady("Interstitial_Android")) {
                    UnityAds.show(this, "Interstitial_Android");
                }
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
    
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_play_again:
                
                break;
            
            case R.id.tv_back_to_homepage:
                // Same steps as the toolbar up arrow: show the interstitial if ready, then go
                // back.
                if (UnityAds.isReady("Interstitial_Android")) {
                    UnityAds.show(this, "Interstitial_Android");
                }
                onBackPressed();
                break;
        }
    }

    /**
     * Each call replaces mInterstitialAd with a fresh instance and starts a new load.
     */
    public void LoadAdmobInterstial(){
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.ad_id_interstitial));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }
    public void ShowAdmobInterstial(){
        // Shows only once the load has finished; before that the call does nothing.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
    /**
     * Shows a loading dialog before the rewarded placement. The listener closes it when the ad
     * starts, completes or fails, and it is closed at once when the SDK is not initialized. A
     * skipped ad only logs.
     */
    public void UnityRewardedAD(){
        CommonUtils.showLoadingDialog(QuizResultActivity.this,getResources().getString(R.string.loading),true);
        UnityAds.setListener(new IUnityAdsListener() {
            @Override
            public void onUnityAdsReady(String placementId) {

            }
            @Override
            public void onUnityAdsStart(String placementId) {
                CommonUtils.dismissProgressDialog();
            }
            @Override
            public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
                // FinishState.ERROR matches neither branch, and only COMPLETED closes the dialog
                // here.
                if (finishState.equals(UnityAds.FinishState.COMPLETED)) {
                    Log.d("", "Unity Completed!");
                    CommonUtils.dismissProgressDialog();

                }
                if (finishState.equals(UnityAds.FinishState.SKIPPED)) {
                    Log.d("", "Unity SKIPPED");
                }
            }
            @Override
            public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
                CommonUtils.dismissProgressDialog();
            }
        });
        // When the SDK is not initialized, show is never called and the dialog is closed right
        // away.
        if (UnityAds.isInitialized()) {
            UnityAds.show(this, "Rewarded_Android");
        } else {
            CommonUtils.dismissProgressDialog();
        }
    }
    /**
     * Static and with empty callbacks, yet it still replaces whatever listener is installed. The
     * load is requested only if the SDK is already initialized.
     */
    public static void LoadUnityInterstitial(){
        UnityAds.setListener(new IUnityAdsListener() {
            @Override
            public void onUnityAdsReady(String placementId) {

            }
            @Override
            public void onUnityAdsStart(String placementId) {

            }
            @Override
            public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {

            }
            @Override
            public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

            }
        });
        if (UnityAds.isInitialized()) {
            UnityAds.load("Interstitial_Android");
        }
    }
}
