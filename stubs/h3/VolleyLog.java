// Request-queue stand-in (renamed Volley-like): log message formatting.
package h3;

import java.util.Locale;

public class VolleyLog {
    public static String buildMessage(String format, Object... args) {
        return "[" + Thread.currentThread().getName() + "] " + String.format(Locale.US, format, args);
    }
}
