// Stand-in for the OneSignal push service: keeps what the app hands it; no push is received.
package com.onesignal;

import android.content.Context;
import android.util.Log;

public final class OneSignal {
    public static int logCatLevel;
    public static int visualLogLevel;
    public static Context context;
    public static String appId;

    public static void initWithContext(Context context) {
        OneSignal.context = context.getApplicationContext();
    }

    public static void setAppId(String appId) {
        OneSignal.appId = appId;
        // Only stores and logs the ID; OneSignal would register the device for push.
        Log.d("OneSignal", "push stand-in started for " + appId);
    }
}
