// PLACEHOLDER
package ads;
import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import com.facebook.ads.AdView;
public class AdLoader {
    public ViewGroup bannerContainer;
    public AdLoader(Context context, Activity activity) {}
    public void loadBanner(String network, String name, AdView facebookAdView, ViewGroup container) {}
}
