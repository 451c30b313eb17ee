// PLACEHOLDER
package ads;
import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
public class CpaAds {
    public ViewGroup bannerView;
    public boolean isLoaded;
    public CpaAds(Context context, Activity activity) {}
    public void loadAds(String network) {}
}
