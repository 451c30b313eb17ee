// Stand-in for Facebook's Audience Network SDK: renders a loaded native ad as a placeholder "Ad" view.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import adsdk.StubAd;

public class NativeAdView {
    public static View render(Context context, NativeAd ad) {
        return StubAd.view(context, 0xFF4267B2, () -> ad.listener.onAdClicked(ad));
    }
}
