// Stand-in for the Google Mobile Ads 19.x SDK's RewardedAd: no ad ever loads or shows.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class RewardedAd {
    public RewardedAd(Context context, String adUnitId) {
    }

    public void loadAd(AdRequest request, RewardedAdLoadCallback callback) {
    }

    public void show(Activity activity, RewardedAdCallback callback) {
    }
}
