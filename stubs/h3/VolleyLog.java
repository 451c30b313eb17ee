// PLACEHOLDER
package h3;
public class VolleyLog { public static String buildMessage(String format, Object... args) { return String.format(format, args); } }
