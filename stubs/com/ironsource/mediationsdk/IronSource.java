// Stand-in for ironSource's mediation SDK: init with the app key, then an interstitial that loads at once; no network.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.util.Log;

import com.ironsource.mediationsdk.sdk.InterstitialListener;

import adsdk.StubAd;

public final class IronSource {
    public enum AD_UNIT { INTERSTITIAL }

    private static String appKey;
    private static InterstitialListener listener;

    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
        // Only the key is kept; the activity and ad units are ignored and no SDK starts.
        IronSource.appKey = appKey;
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        IronSource.listener = listener;
    }

    public static void loadInterstitial() {
        if (appKey == null || appKey.isEmpty()) {
            Log.w("IronSource", "loadInterstitial before init with an app key");
            return;
        }
        StubAd.post(listener::onInterstitialAdReady);
    }

    public static void showInterstitial(String placementName) {
        StubAd.show(listener::onInterstitialAdOpened, listener::onInterstitialAdClosed);
    }
}
