// PLACEHOLDER
package nettoolbox;
import android.content.Context;
public class CacheDirSupplier { public CacheDirSupplier(Context context) {} }
