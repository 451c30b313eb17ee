// Stand-in for Google's AdMob SDK: an ad request (nothing in it).
package com.google.android.gms.ads;

public final class AdRequest {
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
