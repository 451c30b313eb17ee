// Stand-in for the Tapdaq SDK: told when initialize has finished.
package com.tapdaq.sdk.listeners;

public class TMInitListener {
    /**
     * Tapdaq's also has didFailToInitialise.
     */
    public void didInitialise() {}
}
