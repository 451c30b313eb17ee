// Stand-in for the Tapdaq SDK: a banner that loads a placeholder "Ad" view once Tapdaq has initialised.
package com.tapdaq.sdk;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.tapdaq.sdk.listeners.TMAdListener;

import adsdk.StubAd;

public class TMBannerAdView extends FrameLayout {
    public TMBannerAdView(Context context) {
        super(context);
    }

    public void load(Activity activity, String placementTag, TMAdListener listener) {
        // When not ready nothing loads or fails, so the listener hears nothing.
        if (Tapdaq.getInstance().ready(placementTag)) StubAd.fill(this, Tapdaq.COLOR, listener::didLoad, listener::didClick);
    }
}
