/*
 * Keeps the Context passed to its constructor in a public final field.
 */
package admanagerv;

import android.content.Context;

public class AdManagerV {
    public final Context context;

    public AdManagerV(Context context) {
        this.context = context;
    }
}
