// Stand-in for ironSource's mediation SDK: the interstitial's reports.
package com.ironsource.mediationsdk.sdk;

public interface InterstitialListener {
    /**
     * ironSource's listener also has load-failure, show-failure and click callbacks.
     */
    void onInterstitialAdReady();

    void onInterstitialAdOpened();

    void onInterstitialAdClosed();
}
