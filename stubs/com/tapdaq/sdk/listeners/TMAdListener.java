// Stand-in for the Tapdaq SDK: an ad's reports, each ignored unless overridden.
package com.tapdaq.sdk.listeners;

import com.tapdaq.sdk.adnetworks.TDMediatedNativeAd;

public class TMAdListener {
    /**
     * Tapdaq's listener also reports load and display failures.
     */
    public void didLoad() {}

    public void didLoad(TDMediatedNativeAd ad) {}

    public void didClick() {}

    public void didDisplay() {}

    public void didClose() {}
}
