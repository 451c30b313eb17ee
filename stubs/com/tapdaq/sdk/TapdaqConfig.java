// Stand-in for the Tapdaq SDK: its settings.
package com.tapdaq.sdk;

public class TapdaqConfig {
    /**
     * Only the auto-reload flag exists here.
     */
    public boolean autoReloadAds;

    public void setAutoReloadAds(boolean autoReload) {
        autoReloadAds = autoReload;
    }
}
