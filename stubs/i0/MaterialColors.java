// PLACEHOLDER
package i0;
import android.view.View;
public class MaterialColors { public static int getColor(View view, int attr) { return 0; } }
