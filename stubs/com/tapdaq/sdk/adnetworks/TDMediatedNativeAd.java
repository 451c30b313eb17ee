// Stand-in for the Tapdaq SDK: a loaded native ad, its view a placeholder "Ad" block.
package com.tapdaq.sdk.adnetworks;

import android.view.View;

public class TDMediatedNativeAd {
    public final View adView;

    public TDMediatedNativeAd(View adView) {
        this.adView = adView;
    }
}
