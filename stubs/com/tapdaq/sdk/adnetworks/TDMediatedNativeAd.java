// Stand-in for the Tapdaq SDK: a loaded native ad and its placeholder "Ad" view.
package com.tapdaq.sdk.adnetworks;

import android.view.View;

public class TDMediatedNativeAd {
    private final View adView;

    public TDMediatedNativeAd(View adView) {
        this.adView = adView;
    }

    public View getAdView() {
        return adView;
    }
}
