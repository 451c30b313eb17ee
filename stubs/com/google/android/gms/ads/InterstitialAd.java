// Stand-in for Google's AdMob SDK: an interstitial that loads at once; no network.
package com.google.android.gms.ads;

import android.content.Context;

import adsdk.StubAd;

public final class InterstitialAd {
    private AdListener listener = new AdListener() {};

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        StubAd.post(listener::onAdLoaded);
    }

    public void show() {
        StubAd.show(listener::onAdOpened, listener::onAdClosed);
    }
}
