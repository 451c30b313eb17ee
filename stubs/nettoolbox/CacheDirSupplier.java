// Request-queue stand-in (renamed Volley-like toolbox): gives the disk cache its folder.
package nettoolbox;

import android.content.Context;

import java.io.File;

public class CacheDirSupplier {
    public final Context context;

    public CacheDirSupplier(Context context) {
        this.context = context;
    }

    public File get() {
        return new File(context.getCacheDir(), "netqueue");
    }
}
