// Stand-in for Facebook's Audience Network SDK: what every ad is.
package com.facebook.ads;

public interface Ad {
    void loadAd();
}
