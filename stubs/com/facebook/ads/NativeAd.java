// Stand-in for Facebook's Audience Network SDK: a native ad that loads at once (NativeAdView renders it).
package com.facebook.ads;

import android.content.Context;

import adsdk.StubAd;

public class NativeAd implements Ad {
    AdListener listener = new AbstractAdListener() {};

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        StubAd.post(() -> listener.onAdLoaded(this));
    }
}
