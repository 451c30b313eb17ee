// Stand-in for Material Components' font scale check: only the member this project calls.
package display;

import android.content.Context;

public final class RtlUtils {
    public static boolean isFontScaleLarge(Context context) {
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }
}
