// Stand-in for Google's AdMob SDK: a view ad (banner or native) that loads a placeholder "Ad" view; no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

import adsdk.StubAd;

public abstract class BaseAdView extends FrameLayout {
    private AdListener listener = new AdListener() {};

    BaseAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        StubAd.fill(this, 0xFF34A853, listener::onAdLoaded, listener::onAdClicked);
    }
}
