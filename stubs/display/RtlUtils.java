// PLACEHOLDER
package display;
import android.content.Context;
public class RtlUtils { public static boolean isFontScaleLarge(Context context) { return context.getResources().getConfiguration().fontScale >= 1.3f; } }
