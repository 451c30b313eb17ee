// Stand-in for the Tapdaq SDK: initialize reports back on the main looper; only then do its ads
// load (at once, no network).
package com.tapdaq.sdk;

import android.app.Activity;
import android.util.Log;

import com.tapdaq.sdk.adnetworks.TDMediatedNativeAd;
import com.tapdaq.sdk.listeners.TMAdListener;
import com.tapdaq.sdk.listeners.TMInitListener;

import adsdk.StubAd;

public class Tapdaq {
    static final int COLOR = 0xFF7B1FA2;
    private static final Tapdaq INSTANCE = new Tapdaq();
    private boolean initialised;

    public static Tapdaq getInstance() {
        return INSTANCE;
    }

    /**
     * App ID, client key and config are ignored, and initialising always succeeds, whereas Tapdaq
     * can report a failure.
     */
    public void initialize(Activity activity, String appId, String clientKey, TapdaqConfig config, TMInitListener listener) {
        initialised = false;
        StubAd.post(() -> {
            initialised = true;
            listener.didInitialise();
        });
    }

    boolean ready(String placementTag) {
        if (!initialised) Log.w("Tapdaq", placementTag + ": load before initialise reported back; not loaded");
        return initialised;
    }

    public void loadInterstitial(Activity activity, String placementTag, TMAdListener listener) {
        if (ready(placementTag)) StubAd.post(listener::didLoad);
    }

    public void showInterstitial(Activity activity, String placementTag, TMAdListener listener) {
        StubAd.show(listener::didDisplay, listener::didClose);
    }

    public void loadMediatedNativeAd(Activity activity, String placementTag, TMAdListener listener) {
        if (ready(placementTag)) {
            StubAd.post(() -> listener.didLoad(new TDMediatedNativeAd(StubAd.view(activity, COLOR, listener::didClick))));
        }
    }
}
