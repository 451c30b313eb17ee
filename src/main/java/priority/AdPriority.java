// PLACEHOLDER
package priority;
import android.content.Context;
public class AdPriority {
    public AdPriority(Context context, int unused) {}
    public int getMainPriority() { return 0; }
    public int getStartPriority() { return 0; }
}
