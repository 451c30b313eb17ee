// Stand-in for Facebook's Audience Network SDK: a listener that ignores every report.
package com.facebook.ads;

public abstract class AbstractAdListener implements InterstitialAdListener {
    public void onAdLoaded(Ad ad) {}

    public void onAdClicked(Ad ad) {}

    public void onInterstitialDisplayed(Ad ad) {}

    public void onInterstitialDismissed(Ad ad) {}
}
