// PLACEHOLDER
package ads;
import android.app.Activity;
import android.content.Context;
public class AdManager {
    public boolean isLoaded;
    public AdManager(Context context, Activity activity) {}
    public void loadAds(String network) {}
    public void show() {}
}
