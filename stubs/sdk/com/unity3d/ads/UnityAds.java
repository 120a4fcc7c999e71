// Stand-in for the Unity Ads 3.x SDK: no network; a loaded placement is ready, and show plays nothing and completes.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class UnityAds {
    public enum FinishState { ERROR, SKIPPED, COMPLETED }

    public enum UnityAdsError { NOT_INITIALIZED, INITIALIZE_FAILED, INVALID_ARGUMENT, SHOW_ERROR, INTERNAL_ERROR }

    private static boolean initialized;
    private static IUnityAdsListener listener;
    private static final Set<String> ready = new HashSet<>();

    public static void initialize(Context context, String gameId, boolean testMode) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void setListener(IUnityAdsListener l) {
        listener = l;
    }

    public static void load(String placementId) {
        ready.add(placementId);
        // Ready arrives on the next main-looper turn with no fetch, unlike the SDK, which
        // downloads the ad first.
        post(() -> listener.onUnityAdsReady(placementId));
    }

    public static boolean isReady(String placementId) {
        return ready.contains(placementId);
    }

    public static void show(Activity activity, String placementId) {
        ready.remove(placementId);
        post(() -> {
            listener.onUnityAdsStart(placementId);
            // Start and COMPLETED come together with nothing played; the SDK shows the ad between
            // them.
            listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
        });
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                r.run();
            }
        });
    }
}
