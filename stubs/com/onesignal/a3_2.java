// Stand-in for the OneSignal push service: keeps what the app hands it; no push is received.
package com.onesignal;

import android.content.Context;
import android.util.Log;

public final class a3_2 {
    public static int g;
    public static int f;
    public static Context context;
    public static String appId;

    public static void z(Context context) {
        a3_2.context = context.getApplicationContext();
    }

    public static void O(String appId) {
        a3_2.appId = appId;
        Log.d("OneSignal", "push stand-in started for " + appId);
    }
}
