/*
 * Loads one banner from the network named in loadBanner into a container view and swaps it in only
 * when the SDK reports a load. Facebook and tapdaq banners are always made visible. Admob goes
 * through the shared admob() helper, which CpaAds also uses for native ads. There, the AppHelper
 * stop flags decide visibility, and click() counts clicks against AppHelper's limits. Click
 * counts, stop flags and stop times live both in AppHelper statics and in AdPreferences, and
 * AdPriority later reads and clears them.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.email.inbox.yahoo.outlook.more.apps.R;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.BaseAdView;
import com.tapdaq.sdk.TMBannerAdView;
import com.tapdaq.sdk.listeners.TMAdListener;

import app.core.AdPreferences;
import app.core.AppHelper;

// The main screen's banner; bannerContainer shows it once loaded.
public class AdLoader {

    /**
     * Starts as the layout's banner_container and is replaced by any non-null container given to
     * loadBanner, so the replacement sticks for later calls.
     */
    public ViewGroup bannerContainer;
    final Context context;
    final Activity activity;

    public AdLoader(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
        bannerContainer = activity.findViewById(R.id.banner_container);
    }

    // facebookAdView is the banner for "facebook"; a null container keeps the layout's.
    public void loadBanner(String network, String name, AdView facebookAdView, ViewGroup container) {
        if (container != null) bannerContainer = container;
        // The listeners capture this local, not the field, so a later loadBanner that changes
        // bannerContainer cannot redirect a load still in flight.
        ViewGroup box = bannerContainer;
        // A null network throws NullPointerException here, because Java's string switch calls
        // hashCode on it.
        switch (network) {
            case "facebook":
                AdView fb = facebookAdView;
                fb.setAdListener(new AbstractAdListener() {
                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Passes false, so a facebook banner is shown even while AppHelper's
                        // banner stop flag is set; only the admob path checks that flag.
                        show(box, fb, false);
                    }
                });
                fb.loadAd();
                break;
            case "admob":
                // Passes true so the banner click count, limit and stop flag are used, and passes
                // no callback because nothing here tracks a loaded state.
                admob(new com.google.android.gms.ads.AdView(context), AppHelper.admobBannerId, box, true, null);
                break;
            case "tapdaq":
                TMBannerAdView tapdaq = new TMBannerAdView(context);
                tapdaq.load(activity, AppHelper.tapdaqBannerId, new TMAdListener() {
                    @Override
                    public void didLoad() {
                        show(box, tapdaq, false);
                    }
                });
                break;
            default:
                // An unknown network only logs, and leaves the container and its current children
                // untouched.
                Log.w("AdLoader", name + ": no banner on network " + network);
        }
    }

    /**
     * Clears the container first so it always holds exactly one ad. When stopped is true the ad is
     * still attached but the container is GONE.
     */
    static void show(ViewGroup box, View ad, boolean stopped) {
        box.removeAllViews();
        box.addView(ad);
        box.setVisibility(stopped ? View.GONE : View.VISIBLE);
    }

    // An admob banner or native ad: while stopped by the click limit it loads but stays hidden.
    static void admob(BaseAdView ad, String unitId, ViewGroup box, boolean banner, Runnable loaded) {
        // The unit id is set before loadAd below, which needs it.
        ad.setAdUnitId(unitId);
        ad.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Reads the stop flag when the load finishes, not when admob() was called, so a
                // limit reached in between still hides the new ad.
                show(box, ad, banner ? AppHelper.notShowingBannerAdTime : AppHelper.notShowingNativeAdTime);
                // Runs after show, so a caller's loaded state is set only once the view is in the
                // container, even when the container is hidden.
                if (loaded != null) loaded.run();
            }

            @Override
            public void onAdClicked() {
                // Builds its preferences from the ad view's own context, because this static
                // helper has no context of its own.
                click(new AdPreferences(ad.getContext()), box, banner);
            }
        });
        ad.loadAd(new AdRequest.Builder().build());
    }

    // Counts the click; the one that reaches the limit hides the ad, saves flag and stop time.
    static void click(AdPreferences prefs, View box, boolean banner) {
        // Pre-increments the shared static count, so the first click gives 1, and saves every new
        // count, not only the one that reaches the limit.
        int count = banner ? ++AppHelper.bannerClickCount : ++AppHelper.nativeClickCount;
        if (banner) prefs.saveBannerClick(count);
        else prefs.saveNativeClick(count);
        // With a limit of 2, the first click returns here; the second reaches 2 and hides the ad.
        // A third gives 3 and passes as well, which saves a fresh stop time.
        if (count < (banner ? AppHelper.bannerClicksToStop : AppHelper.nativeClicksToStop)) return;
        // Hides the whole container at once, not just the clicked ad view.
        box.setVisibility(View.GONE);
        // Epoch milliseconds; AdPriority.isStopped subtracts this from the current time to decide
        // when the stop ends.
        long now = System.currentTimeMillis();
        if (banner) {
            AppHelper.notShowingBannerAdTime = true;
            prefs.saveBannerNotShowing(true);
            prefs.saveBannerStopTime(now);
        } else {
            AppHelper.notShowingNativeAdTime = true;
            prefs.saveNativeNotShowing(true);
            prefs.saveNativeStopTime(now);
        }
    }
}
