// PLACEHOLDER
package com.tapdaq.sdk;
import android.app.Activity;
import com.tapdaq.sdk.listeners.TMInitListener;
public class Tapdaq {
    public static Tapdaq getInstance() { return new Tapdaq(); }
    public void initialize(Activity activity, String appId, String clientKey, TapdaqConfig config, TMInitListener listener) {}
}
