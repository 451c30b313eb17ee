/*
 * Keeps the Context passed to its constructor in a public final field.
 */
package admanagerx;

import android.content.Context;

public class AdManagerX {
    public final Context context;

    public AdManagerX(Context context) {
        this.context = context;
    }
}
