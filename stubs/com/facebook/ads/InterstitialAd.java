// Stand-in for Facebook's Audience Network SDK: an interstitial that loads at once; no network.
package com.facebook.ads;

import android.content.Context;

import adsdk.StubAd;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener = new AbstractAdListener() {};

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        StubAd.post(() -> listener.onAdLoaded(this));
    }

    public boolean show() {
        StubAd.show(() -> listener.onInterstitialDisplayed(this), () -> listener.onInterstitialDismissed(this));
        return true;
    }
}
