// Stand-in for Facebook's Audience Network SDK: an ad's load and click reports.
package com.facebook.ads;

public interface AdListener {
    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);
}
