// Request-queue stand-in (Volley names): log message formatting.
package com.android.volley;

import java.util.Locale;

public class VolleyLog {
    public static String buildMessage(String format, Object... args) {
        return "[" + Thread.currentThread().getName() + "] " + String.format(Locale.US, format, args);
    }
}
