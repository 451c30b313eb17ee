// Stand-in for Facebook's Audience Network SDK: a banner that loads a placeholder "Ad" view; no network.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

import adsdk.StubAd;

public class AdView extends FrameLayout implements Ad {
    private AdListener listener = new AbstractAdListener() {};

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        StubAd.fill(this, 0xFF4267B2, () -> listener.onAdLoaded(this), () -> listener.onAdClicked(this));
    }

    public void destroy() {
        removeAllViews();
    }
}
