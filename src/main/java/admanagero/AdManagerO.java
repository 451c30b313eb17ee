/*
 * Keeps the Context passed to its constructor in a public final field.
 */
package admanagero;

import android.content.Context;

public class AdManagerO {
    public final Context context;

    public AdManagerO(Context context) {
        this.context = context;
    }
}
